package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * As a ViewGroupManager, it adds children declared in JavaScript into the RelativeLayout it
 * creates.
 */
public class RelativeLayoutViewManager extends ViewGroupManager {

    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{255, 256, 257, 258, 259, 260, 261, 262});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native RelativeLayout a(ThemedReactContext reactContext);

    /**
     * String props without a default arrive as null when removed in JavaScript. All three text and
     * image setters must accept null.
     */
    @ReactProp(name = "rightText")
    public native void setRightText(RelativeLayout layout, String rightText);

    @ReactProp(name = "rightImage")
    public native void setRightImage(RelativeLayout layout, String rightImage);

    @ReactProp(name = "centerText")
    public native void setCenterText(RelativeLayout layout, String centerText);

    /**
     * No defaultBoolean is given, so removing isLeftBack passes false.
     */
    @ReactProp(name = "isLeftBack")
    public native void setIsLeftBack(RelativeLayout layout, boolean isLeftBack);

    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext reactContext);

    private native void a(View view, String type);
}
