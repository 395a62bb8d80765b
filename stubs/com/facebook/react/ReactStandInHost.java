package com.facebook.react;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.uimanager.ViewGroupManager;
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
 * modules and view managers, makes a view (or a virtual node) by its manager's name with its
 * manager's shadow node, applies a prop through the @ReactProp setter of the manager or of the
 * node, and hands what the native side sends to script (view events and device events) to its
 * listeners, which do the script's part. A changed shadow tree gets an update pass on the main
 * looper: each changed node takes its style size, which lays out its view, and collects its extra
 * updates, which then go to its view's manager.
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
    private final Map<Integer, View> viewsByTag = new HashMap<>();
    private final Map<Integer, ReactShadowNode> nodes = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private int nextTag = 1;

    public ReactStandInHost(Context screen, ReactPackage... packages) {
        this.screen = screen;
        this.context = new ReactApplicationContext(screen.getApplicationContext(), this);
        modules.add(new UIManagerModule(context));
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

    public <T extends NativeModule> T getNativeModule(Class<T> type) {
        for (NativeModule module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    private ViewManager manager(String name) {
        ViewManager manager = managers.get(name);
        if (manager == null) {
            throw new IllegalArgumentException("No view manager " + name);
        }
        return manager;
    }

    /** A new view of the named manager, tagged with its own id, and its shadow node. */
    public View createView(String managerName) {
        ViewManager manager = manager(managerName);
        ThemedReactContext themed = new ThemedReactContext(context, screen);
        View view = manager.createView(themed);
        view.setId(nextTag);
        views.put(view, manager);
        viewsByTag.put(nextTag, view);
        addNode(manager.createShadowNodeInstance(), themed);
        return view;
    }

    /** A new virtual node (one with no view of its own) of the named manager. */
    public ReactShadowNode createNode(String managerName) {
        return addNode(manager(managerName).createShadowNodeInstance(), new ThemedReactContext(context, screen));
    }

    private ReactShadowNode addNode(ReactShadowNode node, ThemedReactContext themed) {
        node.setReactTag(nextTag);
        node.setThemedContext(themed);
        nodes.put(nextTag++, node);
        node.markUpdated();
        return node;
    }

    /** Puts a view or node last among a parent's children (views under views, nodes under either). */
    @SuppressWarnings("unchecked")
    public void addChild(Object parent, Object child) {
        ReactShadowNode parentNode = node(parent);
        if (parent instanceof View && child instanceof View) {
            ((ViewGroupManager) views.get(parent)).addView((ViewGroup) parent, (View) child, parentNode.getChildCount());
        }
        parentNode.addChildAt(node(child), parentNode.getChildCount());
    }

    private ReactShadowNode node(Object viewOrNode) {
        return viewOrNode instanceof View ? nodes.get(((View) viewOrNode).getId()) : (ReactShadowNode) viewOrNode;
    }

    /**
     * Applies a prop as script would, to the view's manager and to its shadow node, whichever has
     * it; null removes it, which passes the setter's default.
     */
    public void setProp(View view, String name, Object value) {
        ReactShadowNode node = nodes.get(view.getId());
        boolean applied = apply(views.get(view), view, name, value);
        if (node != null && apply(node, null, name, value)) {
            node.markUpdated();
        } else if (!applied) {
            throw new IllegalArgumentException(views.get(view).getName() + " has no prop " + name);
        }
    }

    /** Applies a prop to a virtual node. */
    public void setProp(ReactShadowNode node, String name, Object value) {
        if (!apply(node, null, name, value)) {
            throw new IllegalArgumentException(node.getClass().getSimpleName() + " has no prop " + name);
        }
        node.markUpdated();
    }

    /** Calls target's setter of the prop (a manager's takes the view first), found from its class up. */
    private static boolean apply(Object target, View view, String name, Object value) {
        int arity = view == null ? 1 : 2;
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                ReactProp prop = method.getAnnotation(ReactProp.class);
                if (prop != null && prop.name().equals(name) && method.getParameterCount() == arity) {
                    Object converted = convert(value, method.getParameterTypes()[arity - 1], prop);
                    try {
                        method.setAccessible(true);
                        method.invoke(target, view == null ? new Object[]{converted} : new Object[]{view, converted});
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("prop " + name, e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks for an update pass on the main looper, once however many changes ask before it runs. */
    public void scheduleUpdates() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::dispatchViewUpdates);
        }
    }

    private void dispatchViewUpdates() {
        scheduled = false;
        UIViewOperationQueue queue = new UIViewOperationQueue(this::updateExtraData);
        for (ReactShadowNode node : new ArrayList<>(nodes.values())) {
            if (node.getParent() == null) {
                collect(node, queue);
            }
        }
        queue.dispatchViewUpdates();
    }

    private void collect(ReactShadowNode node, UIViewOperationQueue queue) {
        if (!node.hasUpdates()) {
            return;
        }
        View view = viewsByTag.get(node.getReactTag());
        if (view != null && node instanceof LayoutShadowNode && ((LayoutShadowNode) node).hasStyleSize()) {
            layout(view, (int) ((LayoutShadowNode) node).getLayoutWidth(), (int) ((LayoutShadowNode) node).getLayoutHeight());
        }
        node.onCollectExtraUpdates(queue);
        node.markUpdateSeen();
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChildAt(i), queue);
        }
    }

    private static void layout(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams() != null ? view.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    @SuppressWarnings("unchecked")
    private void updateExtraData(int reactTag, Object extraData) {
        View view = viewsByTag.get(reactTag);
        views.get(view).updateExtraData(view, extraData);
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
