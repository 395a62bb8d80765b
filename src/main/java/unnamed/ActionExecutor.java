package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * ActionProvider subclass overriding a(params), b(params) and b().
 */
public class ActionExecutor extends ActionProvider {

    static {
        fixHelper.fixfunc(new int[]{23930, 23931, 23932});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a(ActionParams params);

    /**
     * b(params) returns an ActionResponse; b() with no argument returns a String.
     */
    @Override
    public native ActionResponse b(ActionParams params);

    @Override
    public native String b();
}
