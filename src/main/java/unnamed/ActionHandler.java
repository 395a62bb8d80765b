package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * ActionProvider subclass. All three overrides are native, so none of their behaviour is defined
 * in Java.
 */
public class ActionHandler extends ActionProvider
{

  static
  {
    fixHelper.fixfunc(new int[]{22034, 22035, 22036});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public ActionHandler()
  {
  }

  @Override
  protected native void a();

  @Override
  public native void a(ActionParams params);

  @Override
  public native String b();
}
