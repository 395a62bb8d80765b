/*
 * Registers the LoopView scroll wheel with React Native as TYRCTLoopView. createViewInstance
 * builds the wheel through a(ThemedReactContext) and hooks up a LoopViewItemSelectedListener, so
 * selections flow back as change events. The ReactProp setters copy each JavaScript prop onto the
 * wheel; only items, scaleCenter and loop are converted on the way.
 */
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

import java.util.ArrayList;
import java.util.List;

public class LoopViewManager extends SimpleViewManager {

    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{292, 293, 294, 295, 296, 297, 298, 299, 300, 301, 302, 303});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Protected factory used by createViewInstance; overriding it swaps the widget while the
     * listener wiring stays the same.
     */
    protected LoopView a(ThemedReactContext reactContext) {
        return new LoopView(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTLoopView";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        LoopView loopView = a(reactContext);
        loopView.setListener(new LoopViewItemSelectedListener(this, loopView));
        return loopView;
    }

    /**
     * An int prop with no declared default arrives as 0 when it is absent or removed, so removing
     * selectedIndex passes 0 to setCurrentPosition.
     */
    @ReactProp(name = "selectedIndex")
    public void setSelectedIndex(LoopView loopView, int selectedIndex) {
        loopView.setCurrentPosition(selectedIndex);
    }

    /**
     * Goes to setInitPosition, separately from selectedIndex, which goes to setCurrentPosition;
     * the two props are independent.
     */
    @ReactProp(name = "initSelectedIndex")
    public void setInitSelectedIndex(LoopView loopView, int selectedIndex) {
        loopView.setInitPosition(selectedIndex);
    }

    @ReactProp(name = "dividerColor")
    public void setDividerColor(LoopView loopView, int dividerColor) {
        loopView.setDividerColor(dividerColor);
    }

    @ReactProp(name = "outerTextColor")
    public void setOuterTextColor(LoopView loopView, int outerTextColor) {
        loopView.setOuterTextColor(outerTextColor);
    }

    @ReactProp(name = "centerTextColor")
    public void setCenterTextColor(LoopView loopView, int centerTextColor) {
        loopView.setCenterTextColor(centerTextColor);
    }

    @ReactProp(name = "textSize")
    public void setTextSize(LoopView loopView, float textSize) {
        loopView.setTextSize(textSize);
    }

    @ReactProp(name = "scaleCenter")
    public void setScaleCenter(LoopView loopView, float scaleCenter) {
        // The centre item's width scale; an unset 0 keeps it unscaled.
        loopView.setTextScaleX(scaleCenter > 0 ? scaleCenter : 1f);
    }

    /**
     * Copies the JavaScript array into a List of strings, reading each element with getString. A
     * null array, as sent when the prop is removed, gives an empty list rather than leaving the
     * old items.
     */
    @ReactProp(name = "items")
    public void setItems(LoopView loopView, ReadableArray items) {
        List<String> list = new ArrayList<>();
        for (int i = 0; items != null && i < items.size(); i++) {
            list.add(items.getString(i));
        }
        loopView.setItems(list);
    }

    /**
     * Only false reaches the view, through setNotLoop. true makes no call, so the wheel keeps
     * whatever looping it has.
     */
    @ReactProp(name = "loop", defaultBoolean = false)
    public void setLoop(LoopView loopView, boolean loop) {
        if (!loop) {
            loopView.setNotLoop();
        }
    }
}
