/*
 * Registers TYRCTSeekBar with React Native under the same name. Views are built in
 * createViewInstance. The change listener is attached later in addEventEmitters, which React
 * Native calls after it creates each view. The two event names the listener sends are exported as
 * direct events mapped to the onValueChange and onSlidingComplete props.
 */
package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tuya.smart.panel.reactnative.view.TYRCTSeekBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SeekBarViewManager extends SimpleViewManager {

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{359, 360, 361, 362, 363, 364, 365, 366, 367, 368, 369, 370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected TYRCTSeekBar a(ThemedReactContext reactContext) {
        return new TYRCTSeekBar(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTSeekBar";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return a(reactContext);
    }

    /**
     * The listener is attached here rather than in createViewInstance, through
     * a(ThemedReactContext, TYRCTSeekBar).
     */
    @Override
    protected void addEventEmitters(ThemedReactContext reactContext, View view) {
        a(reactContext, (TYRCTSeekBar) view);
    }

    /**
     * value is given in the bar's real range and goes to setRealValue, while progress sets the raw
     * integer position; both props can move the same bar.
     */
    @ReactProp(defaultDouble = 0, name = "value")
    public void setValue(TYRCTSeekBar seekBar, double value) {
        seekBar.setRealValue(value);
    }

    @ReactProp(name = "progress")
    public void setProgress(TYRCTSeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
    }

    @ReactProp(defaultDouble = 0, name = "step")
    public void setStep(TYRCTSeekBar seekBar, double step) {
        seekBar.setStepValue(step);
    }

    /**
     * With none of these props set, the defaults give a range of 0 to 1 with a step of 0.
     */
    @ReactProp(defaultDouble = 1.0, name = "maximumValue")
    public void setMaximumValue(TYRCTSeekBar seekBar, double value) {
        seekBar.setMaximumValue(value);
    }

    @ReactProp(defaultDouble = 0, name = "minimumValue")
    public void setMinimumValue(TYRCTSeekBar seekBar, double value) {
        seekBar.setMinimumValue(value);
    }

    @ReactProp(defaultBoolean = true, name = "enabled")
    public void setEnabled(TYRCTSeekBar seekBar, boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    /**
     * Each key is an event name the listener sends, and its registrationName is the JS prop that
     * receives it. An event sent under a name missing from this map does not reach these props.
     */
    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        Map<String, Object> events = new HashMap<>();
        events.put("topValueChange", Collections.singletonMap("registrationName", "onValueChange"));
        events.put("topSlidingComplete", Collections.singletonMap("registrationName", "onSlidingComplete"));
        return events;
    }

    protected void a(ThemedReactContext context, TYRCTSeekBar seekBar) {
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, seekBar));
    }
}
