package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * ActionProvider subclass that keeps the inherited a(), which the ActionProvider constructor
 * calls.
 */
public class ShareActionProvider extends ActionProvider {
  static {
    fixHelper.fixfunc(new int[]{17536, 17537});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public native String b();

  @Override
  public native void a(ActionParams params);
}
