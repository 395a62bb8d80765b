/*
 * Sorts groups the same way DeviceComparator sorts devices: groups that GroupStatusUtil reports
 * online come first, then the larger getTime() value first.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Comparator;

class GroupComparator
  implements Comparator
{

  final DeviceDataManager outer;

  static
  {
    fixHelper.fixfunc(new int[]{24625, 24626});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public int a(GroupBean first, GroupBean second) {
    // Online groups first, then the newest first.
    boolean firstOnline = GroupStatusUtil.isOnline(first);
    // For two online groups with times 3 and 8, Long.compare(8, 3) = 1 puts the time-8 group
    // first. Equal status and time give 0, and Collections.sort keeps those in input order.
    if (firstOnline != GroupStatusUtil.isOnline(second)) {
      return firstOnline ? -1 : 1;
    }
    return Long.compare(second.getTime(), first.getTime());
  }

  @Override
  public int compare(Object left, Object right) {
    return a((GroupBean) left, (GroupBean) right);
  }

  GroupComparator(DeviceDataManager outer)
  {
    this.outer = outer;
  }
}
