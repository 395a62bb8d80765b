package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.tuya.smart.panel.reactnative.svg.RNSVGSvgView;

import java.util.ArrayList;

/**
 * Manager for the root SVG view. The shadow-node factories and getShadowNodeClass hand React
 * Native SvgShadowNode instances to lay out.
 */
public class SvgViewManager extends ViewGroupManager {
    /**
     * Instance field, not static, so separate manager instances do not share this list.
     */
    private ArrayList<SvgShadowNode> shadowNodes = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{9831, 9832, 9833, 9834, 9835, 9836, 9837, 9838, 9839, 9840});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext context);

    protected native RNSVGSvgView createSvgView(ThemedReactContext reactContext);

    @Override
    public native ReactShadowNode createShadowNodeInstance();

    @Override
    public native Class<SvgShadowNode> getShadowNodeClass();

    @Override
    public native LayoutShadowNode createShadowNodeInstance_2();

    public native SvgShadowNode createShadowNode();

    /**
     * There are two overloads, for View and for ViewGroup. The static type of the caller's
     * argument decides which one runs.
     */
    @Override
    public native void updateExtraData(View root, Object extraData);

    @Override
    public native void updateExtraData(ViewGroup root, Object extraData);

    public native void updateSvgView(RNSVGSvgView rnsvgSvgView, Object extraData);
}
