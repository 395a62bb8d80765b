package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * BaseNotify variant that overrides a() and adds a public f() that returns an Intent.
 */
public class IntentNotify extends BaseNotify {
    static {
        fixHelper.fixfunc(new int[]{18250, 18251});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a();

    public native Intent f();
}
