/*
 * Checks how the panels' SVG views draw and respond to touch. Views are rendered into bitmaps and
 * single pixels are read, and touches are dispatched straight into the views. The static helpers
 * are shared with other tests: open walks from the home list to a device's PanelActivity, find
 * searches a view tree, and shot draws a view. host builds a ReactStandInHost, whose svg roots and
 * child nodes are made by svg and add. Pixels are read only after LoginTest.idle has run, so the
 * nodes and reports set up beforehand are in place when the view draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactStandInHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ReactShadowNode;
import com.tuya.smart.panel.reactnative.svg.RNSVGSvgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cloud.Cloud;

/**
 * Native graphics mode makes Canvas drawing write real pixels, which getPixel then reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelDrawingTest {

    /** The panel a tap on the home row of name opens. */
    static PanelActivity open(String name) {
        // setup() takes the activity through create, start and resume. The row is looked up only
        // after LoginTest.idle.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        HomeTest.row(home, name).performClick();
        // The click only records the Intent in the shadow activity, and nothing starts by itself.
        // The panel is built from that Intent here, so it gets the extras the home screen put in.
        Intent intent = shadowOf(home).getNextStartedActivity();
        PanelActivity panel = Robolectric.buildActivity(PanelActivity.class, intent).setup().get();
        LoginTest.idle();
        return panel;
    }

    /**
     * Depth-first and pre-order: the root is tested before its children, and children are searched
     * in index order, so the first match found wins. A root that is not a ViewGroup skips the
     * loop. Null is returned when nothing matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Bitmap shot(View view) {
        // The bitmap takes the view's current size, so the view must already have a width and
        // height. createBitmap throws for a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(View view, float x, float y, int... actions) {
        for (int action : actions) {
            // Every event gets down time 0, event time 0 and meta state 0, and all the actions in
            // one call land on the same point. A drag therefore needs separate calls with
            // different coordinates.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    /** A host of the app's view managers on a plain screen, as a panel has. */
    static ReactStandInHost host() {
        // Each call makes its own resumed plain Activity and host, so tests share no views through
        // this helper.
        return new ReactStandInHost(Robolectric.buildActivity(Activity.class).setup().get(), new MainReactPackage(), new ViewManagerPackage());
    }

    private static ReactShadowNode add(ReactStandInHost host, Object parent, String manager, Object... props) {
        ReactShadowNode node = host.createNode(manager);
        // props holds name and value pairs in turn, so it must have an even length. With an odd
        // count, props[i + 1] runs past the end.
        for (int i = 0; i < props.length; i += 2) {
            host.setProp(node, (String) props[i], props[i + 1]);
        }
        // The node is attached only after all its props are set. parent may be an svg root view or
        // another node, such as a defs group.
        host.addChild(parent, node);
        return node;
    }

    private static View svg(ReactStandInHost host, int width, int height) {
        // The only size the root gets here comes from these two props, and shot needs it to make a
        // bitmap.
        View svg = host.createView("RNSVGSvgView");
        host.setProp(svg, "width", width);
        host.setProp(svg, "height", height);
        return svg;
    }

    @Test
    public void aLightsPanelDrawsItsStateAndATapOnTheBulbSwitchesIt() throws Exception {
        // The device is added under the user that HomeTest.logIn signs in, so a Lamp row exists
        // for open to click.
        String lamp = Cloud.get().devices.addDevice(HomeTest.logIn(), "Lamp", "light");
        RNSVGSvgView svg = find(open("Lamp").getWindow().getDecorView(), RNSVGSvgView.class);
        Bitmap off = shot(svg);
        // The point read first, (120, 120), is also where the tap below lands.
        assertEquals(0xFF9E9E9E, off.getPixel(120, 120));
        // The bulb's icon, decoded from the app's image.
        assertEquals(0xFFFF6F00, off.getPixel(120, 90));
        // The brightness bar is empty at the lowest brightness.
        assertEquals(0xFFE0E0E0, off.getPixel(200, 164));

        // Down and then up at one point count as a tap. After idle, data point 1 in the cloud
        // reads true.
        touch(svg, 120, 120, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        LoginTest.idle();
        assertEquals(true, Cloud.get().devices.dps(lamp).get("1"));
        // The report comes from the device side and sets points 2, 3 and 4. The shot taken after
        // idle shows the panel drawing from the new state.
        Cloud.get().devices.report(lamp, "{\"2\":\"colour\",\"3\":255,\"4\":120}");
        LoginTest.idle();
        Bitmap on = shot(svg);
        assertEquals(Color.GREEN, on.getPixel(120, 120));
        assertEquals(0xFFFFB300, on.getPixel(200, 164));
    }

    @Test
    public void lengthsArePercentagesOrDpAndOneCornerRadiusRoundsBothWaysUpToHalfASide() {
        ReactStandInHost host = host();
        View svg = svg(host, 100, 100);
        // On a 100-unit root, cx and cy of 50% become 50 and r of 10% becomes 10, so the circle
        // spans y 40 to 60. Point (50, 58) falls inside it, and (50, 62) falls outside, on the
        // transparent background, which reads 0.
        add(host, svg, "RNSVGCircle", "cx", "50%", "cy", "50%", "r", "10%", "fill", Color.RED);
        // With width 40 and height 20, rx 100 is cut to 20, and the vertical radius taken from it
        // is cut to 10. (20, 2) lies on the straight top edge. (3, 3) lies outside the corner
        // curve, since (17/20)² + (7/10)² = 1.21 is above 1.
        add(host, svg, "RNSVGRect", "x", "0", "y", "0", "width", "40", "height", "20", "rx", "100", "fill", Color.BLUE);
        // A rectangle without width draws nothing, not even its stroke.
        add(host, svg, "RNSVGRect", "x", "80", "y", "0", "width", "0", "height", "30", "stroke", Color.BLUE, "strokeWidth", 4);
        LoginTest.idle();
        Bitmap shot = shot(svg);
        assertEquals(Color.RED, shot.getPixel(50, 58));
        assertEquals(0, shot.getPixel(50, 62));
        // The corners are the rectangle's own ellipse: rx 20, ry 10.
        assertEquals(Color.BLUE, shot.getPixel(20, 2));
        assertEquals(0, shot.getPixel(3, 3));
        // (80, 10) lies on the zero-width rectangle's left edge, where a stroke 4 wide would
        // otherwise have painted.
        assertEquals(0, shot.getPixel(80, 10));
    }

    @Test
    public void badLengthsAndPathDataAreRefused() {
        ReactStandInHost host = host();
        ReactShadowNode circle = host.createNode("RNSVGCircle");
        ReactShadowNode path = host.createNode("RNSVGPath");
        // A failing setter reaches the test wrapped twice. It surfaces as an IllegalStateException
        // whose cause's cause is the IllegalArgumentException, so the check walks two getCause
        // levels.
        assertEquals(IllegalArgumentException.class, assertThrows(IllegalStateException.class,
                () -> host.setProp(circle, "r", "ten")).getCause().getCause().getClass());
        // Path data is a flat number array. An array starting with 9 is refused. So is a 0
        // followed by only one number, while a 0 followed by two numbers is accepted in the next
        // test.
        assertEquals(IllegalArgumentException.class, assertThrows(IllegalStateException.class,
                () -> host.setProp(path, "d", new JavaOnlyArray(9, 0, 0))).getCause().getCause().getClass());
        assertEquals(IllegalArgumentException.class, assertThrows(IllegalStateException.class,
                () -> host.setProp(path, "d", new JavaOnlyArray(0, 10))).getCause().getCause().getClass());
    }

    @Test
    public void aTextPathFollowsAPathNamedInItsOwnRootAndATouchFindsTheTopmostElement() {
        ReactStandInHost host = host();
        List<Integer> touched = new ArrayList<>();
        // args[0] is the react tag of the element a touch reached, recorded in the order the
        // touches happen.
        host.addListener((method, args) -> touched.add((Integer) args[0]));
        View one = svg(host, 100, 100);
        // The defs group names its path line. A text path can use that name only within the same
        // svg root.
        ReactShadowNode defs = add(host, one, "RNSVGDefs", "name", "line");
        add(host, defs, "RNSVGPath", "d", new JavaOnlyArray(0, 0, 20, 2, 100, 20));
        JavaOnlyMap frame = JavaOnlyMap.of("lines", new JavaOnlyArray("hello"));
        ReactShadowNode text = add(host, one, "RNSVGTextPath", "path", new JavaOnlyArray("line"), "frame", frame, "fill", Color.BLACK);
        add(host, one, "RNSVGCircle", "cx", "50", "cy", "70", "r", "10", "fill", Color.RED);
        // The rectangle covers x 40 to 60 and y 60 to 80 and is added after the circle centred at
        // (50, 70). It therefore sits on top, and the touch at (50, 70) reports the rectangle, not
        // the circle. The touch at (90, 90) hits nothing and adds no tag.
        ReactShadowNode rect = add(host, one, "RNSVGRect", "x", "40", "y", "60", "width", "20", "height", "20", "fill", Color.BLUE);
        View two = svg(host, 100, 100);
        add(host, two, "RNSVGTextPath", "path", new JavaOnlyArray("line"), "frame", frame, "fill", Color.BLACK);
        LoginTest.idle();

        touch(one, 50, 18, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        touch(one, 50, 70, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        touch(one, 90, 90, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        // The other root names no path, so its text has none to follow.
        touch(two, 50, 18, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        // Exactly two tags are recorded: the text from the first touch and the rectangle from the
        // second.
        assertEquals(List.of(text.getReactTag(), rect.getReactTag()), touched);
    }

    @Test
    public void anImageThatDidNotLoadIsLoadedAgainOnTheNextDraw() throws Exception {
        ReactStandInHost host = host();
        View svg = svg(host, 40, 40);
        // The file is only named here, not yet written, so the first load of the image fails.
        File file = new File(Robolectric.buildActivity(Activity.class).get().getCacheDir(), "dot.png");
        ReactShadowNode image = add(host, svg, "RNSVGImage", "x", "0", "y", "0", "width", "20", "height", "20",
                "src", JavaOnlyMap.of("uri", "file://" + file.getPath()));
        LoginTest.idle();
        // While the image has failed to load, its area stays transparent.
        assertEquals(0, shot(svg).getPixel(10, 10));

        Bitmap dot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            dot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Changing x brings the next draw. The file exists by then, so the image loads and is
        // drawn from x 10 to 30, and (20, 10) falls inside it.
        host.setProp(image, "x", "10");
        LoginTest.idle();
        assertEquals(Color.RED, shot(svg).getPixel(20, 10));
    }
}
