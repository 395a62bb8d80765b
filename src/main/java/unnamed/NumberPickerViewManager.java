/*
 * Registers the number picker with React Native as TYRCTNumberPicker, as a ViewGroupManager. Each
 * created picker gets a NumberPickerValueListener. A single values map sets the picker's range and
 * current value in one prop.
 */
package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tuya.smart.widget.NumberPicker;

public class NumberPickerViewManager extends ViewGroupManager {
    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{327, 328, 329, 330});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected NumberPicker a(ThemedReactContext reactContext) {
        return new NumberPicker(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTNumberPicker";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        NumberPicker numberPicker = a(reactContext);
        numberPicker.setOnValueChangedListener(new NumberPickerValueListener(this));
        return numberPicker;
    }

    /**
     * Keys missing from the map leave that setting as it was, and a null map, as sent when the
     * prop is removed, changes nothing. The value is set last so it is applied against the min and
     * max just given. For {min: 0, max: 10, value: 5}, the range 0 to 10 is set first, then 5.
     */
    @ReactProp(name = "values")
    public void setValues(NumberPicker numberPicker, ReadableMap params) {
        if (params == null) {
            return;
        }
        if (params.hasKey("min")) {
            numberPicker.setMinValue(params.getInt("min"));
        }
        if (params.hasKey("max")) {
            numberPicker.setMaxValue(params.getInt("max"));
        }
        if (params.hasKey("value")) {
            numberPicker.setValue(params.getInt("value"));
        }
    }
}
