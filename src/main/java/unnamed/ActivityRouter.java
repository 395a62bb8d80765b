/*
 * Shared table from route key to Activity class, which ProviderRegistry fills from each registered
 * provider and the router reads when it opens a route.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.router.IRouter;

import java.util.HashMap;
import java.util.Map;

public class ActivityRouter implements IRouter {
    private final Map<String, Class<? extends Activity>> routes = new HashMap<>(40);

    static {
        fixHelper.fixfunc(new int[]{18763, 18764});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Class<? extends Activity> get(String key) {
        return routes.get(key);
    }

    public void putAll(Map<String, Class<? extends Activity>> newRoutes) {
        // Later entries replace earlier ones with the same key, and entries from earlier calls are
        // never removed.
        routes.putAll(newRoutes);
    }
}
