package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for named providers.
 */
public abstract class ActionProvider {
    /**
     * Field initializers run before the constructor body, so this map already exists when a() is
     * called.
     */
    Map<String, Class<? extends Activity>> activityMap = new HashMap<>();

    /**
     * a() runs before any subclass field initializers, so an override must not rely on the
     * subclass's own fields.
     */
    public ActionProvider() {
        a();
    }

    static {
        fixHelper.fixfunc(new int[]{18892, 18893, 18894, 18895, 18896, 18897});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected native void a();

    protected native void a(String name, Class<? extends Activity> clazz);

    public abstract String b();

    public native void a(ActionParams params);

    public native ActionResponse b(ActionParams params);

    public native Object c(ActionParams params);

    protected native Map<String, Class<? extends Activity>> c();
}
