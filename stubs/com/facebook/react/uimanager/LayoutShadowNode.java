package com.facebook.react.uimanager;

import android.content.res.Resources;

import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Stand-in for React Native's layout node. Its layout is its style's width and height (in dp,
 * laid out in pixels); an unset one lays out as 0.
 */
public class LayoutShadowNode extends ReactShadowNode {
    private float width = Float.NaN;
    private float height = Float.NaN;

    @ReactProp(name = "width", defaultFloat = Float.NaN)
    public void setWidth(float width) {
        this.width = width;
    }

    @ReactProp(name = "height", defaultFloat = Float.NaN)
    public void setHeight(float height) {
        this.height = height;
    }

    public boolean hasStyleSize() {
        return !Float.isNaN(width) && !Float.isNaN(height);
    }

    public float getLayoutWidth() {
        return toPixels(width);
    }

    public float getLayoutHeight() {
        return toPixels(height);
    }

    private static float toPixels(float dp) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
