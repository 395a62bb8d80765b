package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Rectangle at x, y with width and height, and SVG corner radii rx and ry. All six are kept as
 * strings and start as null, so any may still be unset when createPath or draw runs.
 */
public class SvgRectView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{96, 97, 98, 99, 100, 101, 102, 103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "width")
    public native void setWidth(String width);

    @ReactProp(name = "height")
    public native void setHeight(String height);

    @ReactProp(name = "x")
    public native void setX(String x);

    @ReactProp(name = "y")
    public native void setY(String y);

    @ReactProp(name = "rx")
    public native void setRx(String rx);

    @ReactProp(name = "ry")
    public native void setRy(String ry);

    @Override
    protected native Path createPath(Canvas canvas, Paint paint);

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    private String rx;
    private String ry;
    private String width;
    private String height;
    private String x;
    private String y;
}
