/*
 * An SVG circle whose cx, cy and r props are stored as the strings length() returns and turned
 * into pixels only when drawn, so they follow the canvas size of each draw. createPath returns a
 * clockwise circle from the three resolved values.
 */
package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

public class SvgCircleView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{39, 40, 41, 42, 43});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "cx")
    public void setCx(String cx) {
        this.cx = length(cx);
    }

    @ReactProp(name = "cy")
    public void setCy(String cy) {
        this.cy = length(cy);
    }


    @ReactProp(name = "r")
    public void setR(String r) {
        this.r = length(r);
    }

    @Override
    protected Path createPath(Canvas canvas, Paint paint) {
        Path path = new Path();
        // The radius is resolved against diagonal(canvas), while the centre's x and y are resolved
        // against the width and height separately.
        path.addCircle(relative(cx, canvas.getWidth()), relative(cy, canvas.getHeight()), relative(r, diagonal(canvas)), Path.Direction.CW);
        return path;
    }


    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        // A radius of zero, or none, disables the circle's rendering.
        super.draw(canvas, paint, relative(r, diagonal(canvas)) > 0 ? opacity : 0);
    }

    private String cx;
    private String cy;
    private String r;
}
