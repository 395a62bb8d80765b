package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Overrides a(), which the ActionProvider constructor calls before this class finishes
 * initializing.
 */
public class NavigationProvider extends ActionProvider {

    @Override
    public native String b();

    @Override
    public native void a(ActionParams params);

    @Override
    public native Object c(ActionParams params);

    static {
        fixHelper.fixfunc(new int[]{19483, 19484, 19485, 19486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void a();
}
