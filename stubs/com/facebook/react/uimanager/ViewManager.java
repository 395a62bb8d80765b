package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

/** Stand-in for React Native's view manager: makes one kind of native view for script. */
public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** Hooks the view's listeners up, once it is made. */
    protected void addEventEmitters(ThemedReactContext reactContext, T view) {
    }

    public Map getExportedCustomDirectEventTypeConstants() {
        return null;
    }

    /** The shadow node of a view it makes (or of a virtual node, for a manager of those). */
    public ReactShadowNode createShadowNodeInstance() {
        return new LayoutShadowNode();
    }

    public Class<? extends ReactShadowNode> getShadowNodeClass() {
        return LayoutShadowNode.class;
    }

    /** Takes what the view's shadow node queued for it in an update pass. */
    public void updateExtraData(T root, Object extraData) {
    }

    public T createView(ThemedReactContext reactContext) {
        T view = createViewInstance(reactContext);
        addEventEmitters(reactContext, view);
        return view;
    }
}
