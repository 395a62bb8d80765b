package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.router.ActionBusiness;

/**
 * Declares no fields. Both methods take one string argument and return a string.
 */
public class AlarmActionBusiness extends ActionBusiness {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26513, 26514});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String a(String host);

    public native String b(String data);
}
