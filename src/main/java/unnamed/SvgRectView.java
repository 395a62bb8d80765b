/*
 * An SVG rectangle with optional rounded corners. Position and size come from x, y, width and
 * height, and the corner radii from rx and ry. All of them are resolved on each draw, against the
 * canvas width for horizontal values and its height for vertical ones. draw passes zero opacity on
 * when the rectangle has no area.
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

public class SvgRectView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{96, 97, 98, 99, 100, 101, 102, 103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "width")
    public void setWidth(String width) {
        this.width = length(width);
    }

    @ReactProp(name = "height")
    public void setHeight(String height) {
        this.height = length(height);
    }

    @ReactProp(name = "x")
    public void setX(String x) {
        this.x = length(x);
    }

    @ReactProp(name = "y")
    public void setY(String y) {
        this.y = length(y);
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
        float left = relative(x, canvas.getWidth());
        float top = relative(y, canvas.getHeight());
        float w = relative(width, canvas.getWidth());
        float h = relative(height, canvas.getHeight());
        // One corner radius given stands for both; each is at most half the side it rounds.
        float radiusX = relative(rx != null ? rx : ry, rx != null ? canvas.getWidth() : canvas.getHeight());
        // Example: width 100, height 40, rx resolving to 30 and ry unset gives both radii 30,
        // which are then clamped to 30 and 20.
        float radiusY = relative(ry != null ? ry : rx, ry != null ? canvas.getHeight() : canvas.getWidth());
        Path path = new Path();
        path.addRoundRect(new RectF(left, top, left + w, top + h), Math.min(radiusX, w / 2), Math.min(radiusY, h / 2), Path.Direction.CW);
        return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        // A width or height of zero, or unset, disables the rectangle's rendering.
        boolean renders = relative(width, canvas.getWidth()) > 0 && relative(height, canvas.getHeight()) > 0;
        super.draw(canvas, paint, renders ? opacity : 0);
    }

    private String rx;
    private String ry;
    private String width;
    private String height;
    private String x;
    private String y;
}
