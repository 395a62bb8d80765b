package com.facebook.react;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for React Native's host, which runs no script here: it collects the packages' native
 * modules and view managers, makes a view by its manager's name, applies a prop through the
 * manager's @ReactProp setter, and hands what the native side sends to script (view events and
 * device events) to its listeners, which do the script's part.
 */
public class ReactStandInHost {

    /** Hears what native code sends to script: the script module's method and its arguments. */
    public interface Listener {
        void onScriptCall(String method, Object[] args);
    }

    private final Context screen;
    private final ReactApplicationContext context;
    private final Map<String, ViewManager> managers = new LinkedHashMap<>();
    private final List<NativeModule> modules = new ArrayList<>();
    private final Map<View, ViewManager> views = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private int nextTag = 1;

    public ReactStandInHost(Context screen, ReactPackage... packages) {
        this.screen = screen;
        this.context = new ReactApplicationContext(screen.getApplicationContext(), this);
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(context));
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                managers.put(manager.getName(), manager);
            }
        }
    }

    public ReactApplicationContext getContext() {
        return context;
    }

    public ViewManager getManager(String name) {
        return managers.get(name);
    }

    /** A new view of the named manager, tagged with its own id. */
    @SuppressWarnings("unchecked")
    public View createView(String managerName) {
        ViewManager manager = managers.get(managerName);
        if (manager == null) {
            throw new IllegalArgumentException("No view manager " + managerName);
        }
        View view = manager.createView(new ThemedReactContext(context, screen));
        view.setId(nextTag++);
        views.put(view, manager);
        return view;
    }

    /** Applies a prop as script would; null removes it, which passes the setter's default. */
    public void setProp(View view, String name, Object value) {
        ViewManager manager = views.get(view);
        for (Method method : manager.getClass().getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop != null && prop.name().equals(name)) {
                try {
                    method.invoke(manager, view, convert(value, method.getParameterTypes()[1], prop));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("prop " + name, e);
                }
                return;
            }
        }
        throw new IllegalArgumentException(manager.getName() + " has no prop " + name);
    }

    private static Object convert(Object value, Class<?> type, ReactProp prop) {
        if (type == boolean.class) {
            return value == null ? prop.defaultBoolean() : value;
        }
        if (type == int.class) {
            return value == null ? prop.defaultInt() : ((Number) value).intValue();
        }
        if (type == float.class) {
            return value == null ? prop.defaultFloat() : ((Number) value).floatValue();
        }
        if (type == double.class) {
            return value == null ? prop.defaultDouble() : ((Number) value).doubleValue();
        }
        return value;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** What a script module was called with, handed to the listeners. */
    public void deliver(String method, Object[] args) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onScriptCall(method, args);
        }
    }
}
