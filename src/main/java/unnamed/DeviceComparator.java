/*
 * Sorts devices for the list: online devices come before offline ones, and on each side the device
 * with the larger getTime() value comes first.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Comparator;

class DeviceComparator
  implements Comparator
{

  final DeviceDataManager outer;

  static
  {
    fixHelper.fixfunc(new int[]{24685, 24686});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public int a(DeviceBean first, DeviceBean second) {
    // Online devices first, then the newest first.
    boolean firstOnline = Boolean.TRUE.equals(first.getIsOnline());
    // A null online flag counts as offline, because only Boolean.TRUE counts as online. For
    // example, an online device at time 5 against an offline one at time 9 gives -1, so the online
    // one comes first.
    if (firstOnline != Boolean.TRUE.equals(second.getIsOnline())) {
      return firstOnline ? -1 : 1;
    }
    // Two devices with the same status and times 5 and 9 give Long.compare(9, 5) = 1, so the
    // time-9 device comes first.
    return Long.compare(second.getTime(), first.getTime());
  }

  @Override
  public int compare(Object left, Object right) {
    return a((DeviceBean) left, (DeviceBean) right);
  }

  DeviceComparator(DeviceDataManager outer)
  {
    this.outer = outer;
  }
}
