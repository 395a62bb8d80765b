package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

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

    public String route(String host) {
        // The route of a timers screen: "list", "add" (the editor) or "option".
        return "alarm_" + host;
    }

    public String b(String data) {
        // A timer's data opens in the editor; with none, the list shows.
        return route(TextUtils.isEmpty(data) ? "list" : "add");
    }
}
