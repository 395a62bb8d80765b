package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for React Native's manager of a view that holds children. */
public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T> {
    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new LayoutShadowNode();
    }

    @Override
    public Class<? extends LayoutShadowNode> getShadowNodeClass() {
        return LayoutShadowNode.class;
    }

    @Override
    public void updateExtraData(T root, Object extraData) {
    }

    public void addView(T parent, View child, int index) {
        parent.addView(child, index);
    }
}
