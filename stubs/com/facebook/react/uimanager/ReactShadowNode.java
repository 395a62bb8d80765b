package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's shadow node: the layout-side twin of a view (or a virtual node with
 * no view), in a tree of its own. A change marks it and its ancestors updated, and the root asks
 * the host for an update pass, where each updated node collects its extra updates for its view.
 */
public class ReactShadowNode {
    private int reactTag;
    private ThemedReactContext themedContext;
    private ReactShadowNode parent;
    private final List<ReactShadowNode> children = new ArrayList<>();
    private boolean updated;

    public int getReactTag() {
        return reactTag;
    }

    public void setReactTag(int reactTag) {
        this.reactTag = reactTag;
    }

    public ThemedReactContext getThemedContext() {
        return themedContext;
    }

    public void setThemedContext(ThemedReactContext themedContext) {
        this.themedContext = themedContext;
    }

    public ReactShadowNode getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public ReactShadowNode getChildAt(int i) {
        return children.get(i);
    }

    public void addChildAt(ReactShadowNode child, int i) {
        child.parent = this;
        children.add(i, child);
        markUpdated();
    }

    public void markUpdated() {
        if (updated) {
            return;
        }
        updated = true;
        if (parent != null) {
            parent.markUpdated();
        } else if (themedContext != null) {
            themedContext.getHost().scheduleUpdates();
        }
    }

    public boolean hasUpdates() {
        return updated;
    }

    public void markUpdateSeen() {
        updated = false;
    }

    /** Queues what its view needs beyond layout, once per update pass in which it changed. */
    public void onCollectExtraUpdates(UIViewOperationQueue uiViewOperationQueue) {
    }
}
