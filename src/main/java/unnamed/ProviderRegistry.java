/*
 * Holds the registered providers by name together with the route table they feed; a registers a
 * provider and copies its routes into that table.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;

public class ProviderRegistry {
    private HashMap<String, ActionProvider> providers = new HashMap<>();
    private ActivityRouter routes = new ActivityRouter();

    static {
        fixHelper.fixfunc(new int[]{19143, 19144, 19145, 19146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private void b(ActionProvider provider) {
        routes.putAll(provider.c());
    }


    public ActivityRouter a() {
        return routes;
    }

    public ActionProvider a(String providerName) {
        return providers.get(providerName);
    }

    public void a(ActionProvider provider) {
        // A second provider with the same name replaces the first here, but the first one's routes
        // stay in the table.
        providers.put(provider.b(), provider);
        b(provider);
    }
}
