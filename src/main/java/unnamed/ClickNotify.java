package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * BaseNotify variant overriding a(), with private helpers f() and g().
 */
public class ClickNotify extends BaseNotify {

    static {
        fixHelper.fixfunc(new int[]{18423, 18424, 18425});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a();

    private native void f();

    private native Intent g();
}
