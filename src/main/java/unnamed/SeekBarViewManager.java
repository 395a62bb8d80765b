package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tuya.smart.panel.reactnative.view.TYRCTSeekBar;

import java.util.Map;

public class SeekBarViewManager extends SimpleViewManager {

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{359, 360, 361, 362, 363, 364, 365, 366, 367, 368, 369, 370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native TYRCTSeekBar a(ThemedReactContext reactContext);

    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext reactContext);

    /**
     * React Native calls this after createViewInstance, so listeners attached here find the view
     * already built.
     */
    @Override
    protected native void addEventEmitters(ThemedReactContext reactContext, View view);

    @ReactProp(defaultDouble = 0, name = "value")
    public native void setValue(TYRCTSeekBar seekBar, double value);

    /**
     * progress has no default, so removing it passes 0.
     */
    @ReactProp(name = "progress")
    public native void setProgress(TYRCTSeekBar seekBar, int progress);

    @ReactProp(defaultDouble = 0, name = "step")
    public native void setStep(TYRCTSeekBar seekBar, double step);

    /**
     * With the defaults maximumValue 1.0 and minimumValue 0, an unset range spans 0 to 1.
     */
    @ReactProp(defaultDouble = 1.0, name = "maximumValue")
    public native void setMaximumValue(TYRCTSeekBar seekBar, double value);

    @ReactProp(defaultDouble = 0, name = "minimumValue")
    public native void setMinimumValue(TYRCTSeekBar seekBar, double value);

    @ReactProp(defaultBoolean = true, name = "enabled")
    public native void setEnabled(TYRCTSeekBar seekBar, boolean enabled);

    /**
     * The returned map links native event names to JavaScript registration names. An event left
     * out cannot be delivered as a direct event.
     */
    @Override
    public native Map getExportedCustomDirectEventTypeConstants();

    protected native void a(ThemedReactContext context, TYRCTSeekBar seekBar);
}
