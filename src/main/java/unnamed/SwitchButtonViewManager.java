/*
 * Registers the SwitchButton widget as TYRCTSwitchButton. Each created switch gets a
 * SwitchCheckedListener that sends its checked state to JavaScript, and the value prop sets that
 * state from JavaScript.
 */
package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.kyleduo.switchbutton.SwitchButton;

public class SwitchButtonViewManager extends SimpleViewManager {
    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{380, 381, 382, 383});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected SwitchButton a(ThemedReactContext reactContext) {
        return new SwitchButton(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTSwitchButton";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        SwitchButton switchButton = a(reactContext);
        switchButton.setOnCheckedChangeListener(new SwitchCheckedListener(this, switchButton));
        return switchButton;
    }


    /**
     * The default is false, so an absent or removed value prop unchecks the switch.
     */
    @ReactProp(defaultBoolean = false, name = "value")
    public void setValue(SwitchButton switchButton, boolean value) {
        switchButton.setChecked(value);
    }

}
