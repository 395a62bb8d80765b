/*
 * Builds a top bar as a RelativeLayout of four fixed children and registers it as TYRCTTopBar.
 * a(ThemedReactContext) lays out the children, all hidden at first, and the props show, fill or
 * hide them by child index. createViewInstance attaches a click listener to each child and one to
 * the layout, and every listener calls emit with its own type string. Both the prop setters and
 * the listeners depend on the child order set up in a(ThemedReactContext).
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.annotations.ReactProp;

public class RelativeLayoutViewManager extends ViewGroupManager {

    private ReactContext reactContext;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{255, 256, 257, 258, 259, 260, 261, 262});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected RelativeLayout a(ThemedReactContext reactContext) {
        // Children by index: 0 the back arrow (left), 1 the centre text, 2 the right text, 3 the right
        // image (right, beside the text).
        RelativeLayout layout = new RelativeLayout(reactContext);
        TextView back = new TextView(reactContext);
        back.setText("<");
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layout.addView(back, left);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(new TextView(reactContext), center);
        ImageView image = new ImageView(reactContext);
        // The image needs an id before the right text can be placed LEFT_OF it. It is added after
        // the text because the child indices must stay fixed; RelativeLayout resolves the rule
        // whatever the add order.
        image.setId(View.generateViewId());
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        right.addRule(RelativeLayout.LEFT_OF, image.getId());
        layout.addView(new TextView(reactContext), right);
        RelativeLayout.LayoutParams end = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        end.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(image, end);
        // All four start GONE, so a bar with no props shows nothing until a setter makes a child
        // visible.
        for (int i = 0; i < 4; i++) {
            layout.getChildAt(i).setVisibility(View.GONE);
        }
        return layout;
    }

    @ReactProp(name = "rightText")
    public void setRightText(RelativeLayout layout, String rightText) {
        ((TextView) layout.getChildAt(2)).setText(rightText);
        // A null text, as sent when the prop is removed, hides the child again; an empty string
        // still shows it.
        layout.getChildAt(2).setVisibility(rightText == null ? View.GONE : View.VISIBLE);
    }

    @ReactProp(name = "rightImage")
    public void setRightImage(RelativeLayout layout, String rightImage) {
        // The image is named by a drawable of the app.
        ImageView image = (ImageView) layout.getChildAt(3);
        // getIdentifier returns 0 when the app package has no drawable of that name. An id of 0
        // then clears the image and hides it, so an unknown name behaves like no name.
        int id = rightImage == null ? 0 : layout.getResources().getIdentifier(rightImage, "drawable", layout.getContext().getPackageName());
        image.setImageResource(id);
        image.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
    }

    @ReactProp(name = "centerText")
    public void setCenterText(RelativeLayout layout, String centerText) {
        ((TextView) layout.getChildAt(1)).setText(centerText);
        layout.getChildAt(1).setVisibility(centerText == null ? View.GONE : View.VISIBLE);
    }

    @ReactProp(name = "isLeftBack")
    public void setIsLeftBack(RelativeLayout layout, boolean isLeftBack) {
        // A boolean prop with no declared default arrives as false, so an absent or removed
        // isLeftBack hides the arrow.
        layout.getChildAt(0).setVisibility(isLeftBack ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getName() {
        return "TYRCTTopBar";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        RelativeLayout layout = a(reactContext);
        layout.getChildAt(0).setOnClickListener(new LayoutClickListener1(this, layout));
        layout.getChildAt(1).setOnClickListener(new LayoutClickListener2(this, layout));
        layout.getChildAt(2).setOnClickListener(new LayoutClickListener3(this, layout));
        layout.getChildAt(3).setOnClickListener(new LayoutClickListener4(this, layout));
        // The layout's own listener handles taps that land outside the clickable children.
        layout.setOnClickListener(new LayoutClickListener5(this, layout));
        return layout;
    }

    /**
     * Sends a topChange event whose map holds only the type. The id is that of the view passed in,
     * which every listener sets to the layout. JavaScript therefore sees every tap on the bar's
     * single tag and tells them apart by type.
     */
    void emit(View view, String type) {
        WritableMap event = Arguments.createMap();
        event.putString("type", type);
        ((ReactContext) view.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "topChange", event);
    }
}
