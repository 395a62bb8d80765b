/*
 * Exposes the ColorPicker widget to React Native as TYRCTColorPicker. createViewInstance builds a
 * picker through a(ThemedReactContext) and attaches a ColorPickerListener. The hue prop is pushed
 * into the picker. When a colour is selected, the listener calls a(int) to turn it into the event
 * map it sends.
 */
package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.graphics.Color;
import android.view.View;

import com.facebook.react.bridge.Arguments;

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

    /**
     * Protected factory that createViewInstance goes through; overriding it changes the widget
     * while keeping the listener wiring.
     */
    protected ColorPicker a(ThemedReactContext reactContext) {
        return new ColorPicker(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTColorPicker";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        ColorPicker colorPicker = a(reactContext);
        colorPicker.setOnColorSelectedListener(new ColorPickerListener(this, colorPicker));
        return colorPicker;
    }

    /**
     * A NaN default lets an absent or removed prop be told apart from a real hue of 0.
     */
    @ReactProp(name = "hue", defaultFloat = Float.NaN)
    public void setHue(ColorPicker colorPicker, float hue) {
        // NaN: no hue given; the picker keeps its own.
        if (!Float.isNaN(hue)) {
            colorPicker.setHue(hue);
        }
    }

    /**
     * Builds the change payload: the colour as a packed ARGB int, and its hue in whole degrees.
     * colorToHSV puts a hue in [0, 360) into hsv[0]. Rounding can give 360, which the modulo folds
     * back: a hue of 359.6 rounds to 360 and is sent as 0.
     */
    WritableMap a(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        WritableMap event = Arguments.createMap();
        event.putInt("color", color);
        event.putInt("hue", Math.round(hsv[0]) % 360);
        return event;
    }
}
