package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Circle shape. cx, cy and r arrive as strings and are kept as strings. Each field starts as null.
 */
public class SvgCircleView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{39, 40, 41, 42, 43});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "cx")
    public native void setCx(String cx);

    @ReactProp(name = "cy")
    public native void setCy(String cy);


    @ReactProp(name = "r")
    public native void setR(String r);

    @Override
    protected native Path createPath(Canvas canvas, Paint paint);


    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    private String cx;
    private String cy;
    private String r;
}
