/*
 * Single entry point for routing. Each call finds an ActionProvider by the provider name in
 * ActionParams, then either opens its route (dispatch), returns its raw c result (invoke), or
 * converts its response to a given type (invokeSync). Providers and the shared route table live in
 * one ProviderRegistry, and the registry and the router are both built the first time Holder is
 * touched, which the JVM does once and thread-safely.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.router.ActionBusiness;
import com.tuya.smart.router.RouterApp;

public class ActionRouter {
    public Class<? extends Activity> getActivityClass(String key) {
        // Searches the routes of every registered provider at once, and a key registered again by
        // a later provider replaces the earlier one.
        return getRegistry().a().get(key);
    }

    private static ProviderRegistry getRegistry() {
        return ActionRouter.Holder.registry;
    }

    public static ActionRouter getInstance() {
        return ActionRouter.Holder.instance;
    }

    private ActionRouter() {
        RouterApp routerApp = RouterApp.getInstance();
        routerApp.initRoute(this);
    }

    public void registerProvider(ActionProvider provider) {
        ProviderRegistry registry = getRegistry();
        registry.a(provider);
    }

    public <T> T invokeSync(ActionParams actionParams, Class<T> returnTypeClazz) {
        Object o = null;
        ActionProvider provider = getRegistry().a(actionParams.a());
        if (provider != null) {
            // Any exception from the provider or from the conversion is printed and the call
            // returns null, as it also does when no provider has that name.
            try {
                ActionResponse response = provider.b(actionParams);
                o = ResultConverter.convert(response, returnTypeClazz, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) o;
    }

    private <T> void notifyProviderNotFound(ActionParams actionParams, ActionBusiness.ActionResultListener<T> listener) {
        ActionResponse response = new ActionResponse(actionParams);
        response.a("ERROR_PROVIDER_NOT_FOUND");
        response.b("provider not found");
        if (listener != null) {
            listener.onResult(response, null, actionParams.b());
        }
    }

    public void dispatch(ActionParams actionParams) {
        ActionProvider provider = getRegistry().a(actionParams.a());
        if (provider != null) {
            provider.open(actionParams);
        } else {
            notifyProviderNotFound(actionParams, null);
        }
    }

    public Object invoke(ActionParams actionParams) {
        ActionProvider provider = getRegistry().a(actionParams.a());
        if (provider != null) {
            return provider.c(actionParams);
        } else {
            // Null both when no provider has that name and when the provider's c returns null.
            return null;
        }
    }

    static class Holder {
        static ProviderRegistry registry;
        static ActionRouter instance;

        static {
            // registry is assigned first, so it already exists while the ActionRouter constructor
            // runs.
            registry = new ProviderRegistry();
            instance = new ActionRouter();
        }
    }
}
