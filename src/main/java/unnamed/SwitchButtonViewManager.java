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

    protected native SwitchButton a(ThemedReactContext reactContext);

    /**
     * JavaScript refers to this component by the returned name, so renaming it breaks existing
     * lookups.
     */
    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext reactContext);


    /**
     * The default is false, so removing value in JavaScript passes false, the unchecked state.
     */
    @ReactProp(defaultBoolean = false, name = "value")
    public native void setValue(SwitchButton switchButton, boolean value);

}
