package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Line from (x1, y1) to (x2, y2). All four coordinates are kept as strings and start as null.
 */
public class SvgLineView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{62, 63, 64, 65, 66, 67});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "x1")
    public native void setX1(String x1);

    @ReactProp(name = "y1")
    public native void setY1(String y1);

    @ReactProp(name = "x2")
    public native void setX2(String x2);

    @ReactProp(name = "y2")
    public native void setY2(String y2);

    @Override
    protected native Path createPath(Canvas canvas, Paint paint);

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    private String x1;
    private String x2;
    private String y1;
    private String y2;
}
