package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.router.ActionBusiness;

/**
 * Declares no constructor, so Java supplies one that calls ActionBusiness's no-argument
 * constructor.
 */
public class ActionLauncher extends ActionBusiness{
    static {
        fixHelper.fixfunc(new int[]{24413, 24414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void a();

    public native void a(Context context);
}
