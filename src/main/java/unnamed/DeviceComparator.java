package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Comparator;

/**
 * Raw Comparator, so compare receives plain Objects. It keeps the DeviceDataManager it was built
 * with.
 */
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

  public native int a(DeviceBean first, DeviceBean second);

  @Override
  public native int compare(Object left, Object right);

  DeviceComparator(DeviceDataManager outer)
  {
    this.outer = outer;
  }
}
