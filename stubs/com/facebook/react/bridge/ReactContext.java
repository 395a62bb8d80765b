package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.ReactStandInHost;

import java.lang.reflect.Proxy;

/**
 * Stand-in for React Native's context. A script-side module it hands out passes each call to the
 * host, which gives it to whoever listens (the panel, in place of its script).
 */
public class ReactContext extends ContextWrapper {
    private final ReactStandInHost host;

    public ReactContext(Context base, ReactStandInHost host) {
        super(base);
        this.host = host;
    }

    public ReactStandInHost getHost() {
        return host;
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        return host.getNativeModule(moduleInterface);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(), new Class<?>[]{moduleInterface},
                (proxy, method, args) -> {
                    host.deliver(method.getName(), args);
                    return null;
                }));
    }
}
