package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.home.base.presenter.BaseShortcutPresent;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.EnumDpOperateBean;

/**
 * Shortcut dialog for enum data points. It is built from the dp serialised as JSON and reports the
 * chosen value through the confirm listener.
 */
public class EnumDialog extends BaseShortcutPresent
{

  private DpHelper dpHelper;

  static
  {
    fixHelper.fixfunc(new int[]{22606, 22607, 22608, 22609, 22610, 22611, 22612, 22613, 22614});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public EnumDialog(Activity activity, String jsonData, BaseShortcutPresent.OnShortcutConfirmListener shortcutConfirmListener)
  {
    super(activity, jsonData, shortcutConfirmListener);
  }

  @Override
  native DpOperateBean a(String json);

  @Override
  native String a();

  @Override
  native void a(View view);

  @Override
  native void b();

  @Override
  native int c();

  @Override
  native String d();

  @Override
  native String e();

  @Override
  native long f();

  native EnumDpOperateBean c(String json);
}
