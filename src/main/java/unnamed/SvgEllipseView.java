/*
 * An SVG ellipse whose centre and radii props are kept as strings and resolved on each draw: x
 * values against the canvas width, y values against its height. createPath builds the ellipse as
 * an oval inside a box reaching from the centre minus each radius to the centre plus it. draw
 * either passes the opacity through unchanged or replaces it with zero.
 */
package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

public class SvgEllipseView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{56, 57, 58, 59, 60, 61});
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

    @ReactProp(name = "rx")
    public void setRx(String rx) {
        this.rx = length(rx);
    }

    @ReactProp(name = "ry")
    public void setRy(String ry) {
        this.ry = length(ry);
    }

    @Override
    protected Path createPath(Canvas canvas, Paint paint) {
        float x = relative(cx, canvas.getWidth());
        float y = relative(cy, canvas.getHeight());
        float radiusX = relative(rx, canvas.getWidth());
        float radiusY = relative(ry, canvas.getHeight());
        Path path = new Path();
        // If cx resolves to 50 and rx to 20, the box runs from x 30 to x 70.
        path.addOval(new RectF(x - radiusX, y - radiusY, x + radiusX, y + radiusY), Path.Direction.CW);
        return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        // Either radius zero, or unset, disables the ellipse's rendering.
        boolean renders = relative(rx, canvas.getWidth()) > 0 && relative(ry, canvas.getHeight()) > 0;
        // Zero opacity is passed instead of returning early, so the base draw is still called in
        // every case.
        super.draw(canvas, paint, renders ? opacity : 0);
    }

    private String cx;
    private String cy;
    private String rx;
    private String ry;
}
