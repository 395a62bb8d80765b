package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Ellipse shape with centre cx, cy and radii rx, ry. All four arrive and are kept as strings, and
 * each field starts as null.
 */
public class SvgEllipseView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{56, 57, 58, 59, 60, 61});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "cx")
    public native void setCx(String cx);

    @ReactProp(name = "cy")
    public native void setCy(String cy);

    @ReactProp(name = "rx")
    public native void setRx(String rx);

    @ReactProp(name = "ry")
    public native void setRy(String ry);

    @Override
    protected native Path createPath(Canvas canvas, Paint paint);

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    private String cx;
    private String cy;
    private String rx;
    private String ry;
}
