/*
 * Carries one request to the action router: the provider name that picks an ActionProvider, the
 * action name that serves as its route key, an optional Context, and a map of loose extras that
 * ActionProvider.open reads under the keys "extras", "flags" and "requestCode".
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;

public class ActionParams {
    private HashMap<String, Object> extras;
    private Context context;
    private String providerName;
    private String actionName;

    public ActionParams(String providerName, String actionName) {
        extras = new HashMap<>();
        this.providerName = providerName;
        this.actionName = actionName;
    }

    static {
        fixHelper.fixfunc(new int[]{18574, 18575, 18576, 18577, 18578, 18579});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }

    public String a() {
        return providerName;
    }

    public String b() {
        return actionName;
    }

    /**
     * Null until setContext is called, and ActionProvider.open then starts nothing.
     */
    public Context c() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
