package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * BaseNotify variant overriding a(); f(), g() and h() are private to this class.
 */
public class LaunchNotify extends BaseNotify {

    static {
        fixHelper.fixfunc(new int[]{18141, 18142, 18143, 18144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a();

    private native void f();

    private native Intent g();

    private native Intent h();
}
