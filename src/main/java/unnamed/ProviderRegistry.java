package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * Holds providers and one ActivityRouter; both are created together with the registry.
 */
public class ProviderRegistry {
    private HashMap<String, ActionProvider> providers = new HashMap<>();
    private ActivityRouter routes = new ActivityRouter();

    static {
        fixHelper.fixfunc(new int[]{19143, 19144, 19145, 19146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void b(ActionProvider provider);


    public native ActivityRouter a();

    public native ActionProvider a(String providerName);

    public native void a(ActionProvider provider);
}
