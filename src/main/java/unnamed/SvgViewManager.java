/*
 * Manages the root SVG view. It makes the native view, keeps a list of each SvgShadowNode it
 * creates, and passes each bitmap a shadow node renders to its view through updateExtraData. A
 * touch on the view is checked against the shadow node whose tag matches the view's id. That
 * node's hit test finds the element under the finger, and the end of the touch is sent to script
 * for that element.
 */
package unnamed;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tuya.smart.panel.reactnative.svg.RNSVGSvgView;

import java.util.ArrayList;

public class SvgViewManager extends ViewGroupManager {
    /**
     * Searched by tag in the touch listener to find the root that belongs to a touched view.
     */
    private ArrayList<SvgShadowNode> shadowNodes = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{9831, 9832, 9833, 9834, 9835, 9836, 9837, 9838, 9839, 9840});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public String getName() {
        return "RNSVGSvgView";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        return createSvgView(context);
    }

    protected RNSVGSvgView createSvgView(ThemedReactContext reactContext) {
        RNSVGSvgView view = new RNSVGSvgView(reactContext);
        // A touch goes to script as the touch of the element under it, which its root's hit test finds.
        view.setOnTouchListener((v, event) -> {
            // Every event is consumed, but only the finger lifting does any work, so a touch
            // yields one event at its end.
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (SvgShadowNode node : shadowNodes) {
                if (node.getReactTag() == v.getId()) {
                    // Coordinates are truncated to whole pixels for the hit test, while the
                    // location sent to script keeps the fractional values.
                    int tag = node.hitTest(new Point((int) event.getX(), (int) event.getY()), (ViewGroup) v);
                    if (tag != -1) {
                        WritableMap touch = Arguments.createMap();
                        touch.putDouble("locationX", event.getX());
                        touch.putDouble("locationY", event.getY());
                        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(tag, "topTouchEnd", touch);
                    }
                }
            }
            return true;
        });
        return view;
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return createShadowNode();
    }

    @Override
    public Class<SvgShadowNode> getShadowNodeClass() {
        return SvgShadowNode.class;
    }

    public SvgShadowNode createShadowNode() {
        SvgShadowNode node = new SvgShadowNode();
        shadowNodes.add(node);
        return node;
    }

    @Override
    public void updateExtraData(View root, Object extraData) {
        updateSvgView((RNSVGSvgView) root, extraData);
    }

    @Override
    public void updateExtraData(ViewGroup root, Object extraData) {
        updateSvgView((RNSVGSvgView) root, extraData);
    }

    public void updateSvgView(RNSVGSvgView rnsvgSvgView, Object extraData) {
        // extraData is the bitmap the shadow node drew in onCollectExtraUpdates and queued under
        // the view's tag.
        rnsvgSvgView.setBitmap((Bitmap) extraData);
    }
}
