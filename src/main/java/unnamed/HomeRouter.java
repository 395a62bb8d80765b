package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.router.ActionBusiness;
import com.tuya.smart.router.TuyaProxy;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

/**
 * Router for the home module. Every entry point is native. Most take the calling Activity or
 * Context, and two return BaseFragment instances.
 */
public class HomeRouter extends ActionBusiness
{

  static
  {
    fixHelper.fixfunc(new int[]{22134, 22135, 22136, 22137, 22138, 22139, 22140, 22141});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public HomeRouter()
  {
  }

  public native BaseFragment a();

  public native TuyaProxy a(Activity activity);

  public native void a(Activity activity, String value);

  public native void a(Context context, int tab);

  public native void b(Activity activity);

  public native void a(Activity activity, DeviceTypeBeanWrapper wrapper);

  public native void b();

  public native BaseFragment c();

}
