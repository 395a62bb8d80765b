package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.weigan.loopview.LoopView;

public class LoopViewManager extends SimpleViewManager {

    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{292, 293, 294, 295, 296, 297, 298, 299, 300, 301, 302, 303});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native LoopView a(ThemedReactContext reactContext);

    /**
     * JavaScript finds this component by the returned name, so renaming it breaks existing
     * lookups.
     */
    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext reactContext);

    /**
     * Int props without a default pass 0 when removed. Removing selectedIndex therefore means
     * index 0, the first item.
     */
    @ReactProp(name = "selectedIndex")
    public native void setSelectedIndex(LoopView loopView, int selectedIndex);

    @ReactProp(name = "initSelectedIndex")
    public native void setInitSelectedIndex(LoopView loopView, int selectedIndex);

    /**
     * Removing an int color prop passes 0. Read as ARGB, 0x00000000 has alpha 0, which is fully
     * transparent.
     */
    @ReactProp(name = "dividerColor")
    public native void setDividerColor(LoopView loopView, int dividerColor);

    @ReactProp(name = "outerTextColor")
    public native void setOuterTextColor(LoopView loopView, int outerTextColor);

    @ReactProp(name = "centerTextColor")
    public native void setCenterTextColor(LoopView loopView, int centerTextColor);

    /**
     * Float props without a default pass 0.0 when removed.
     */
    @ReactProp(name = "textSize")
    public native void setTextSize(LoopView loopView, float textSize);

    @ReactProp(name = "scaleCenter")
    public native void setScaleCenter(LoopView loopView, float scaleCenter);

    /**
     * Passes null when items is removed in JavaScript.
     */
    @ReactProp(name = "items")
    public native void setItems(LoopView loopView, ReadableArray items);

    @ReactProp(name = "loop", defaultBoolean = false)
    public native void setLoop(LoopView loopView, boolean loop);
}
