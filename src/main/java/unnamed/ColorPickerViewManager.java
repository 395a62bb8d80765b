package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tuya.smart.widget.colorpicker.ColorPicker;

/**
 * 颜色选择面板
 */
public class ColorPickerViewManager extends SimpleViewManager {

    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{232, 233, 234, 235, 236});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native ColorPicker a(ThemedReactContext reactContext);

    /**
     * JavaScript looks up this component by the returned name. Changing it breaks every native
     * component lookup that uses the old name.
     */
    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext reactContext);

    /**
     * With a default of Float.NaN, the setter sees NaN, not 0, when hue is unset or removed in
     * JavaScript.
     */
    @ReactProp(name = "hue", defaultFloat = Float.NaN)
    public native void setHue(ColorPicker colorPicker, float hue);

    private native WritableMap a(int color);
}
