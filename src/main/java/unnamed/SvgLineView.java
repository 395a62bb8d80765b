/*
 * An SVG line from (x1, y1) to (x2, y2), with x values resolved against the canvas width and y
 * values against its height. Its draw hides the fill prop from the base view for the length of the
 * call and then puts it back.
 */
package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

public class SvgLineView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{62, 63, 64, 65, 66, 67});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "x1")
    public void setX1(String x1) {
        this.x1 = length(x1);
    }

    @ReactProp(name = "y1")
    public void setY1(String y1) {
        this.y1 = length(y1);
    }

    @ReactProp(name = "x2")
    public void setX2(String x2) {
        this.x2 = length(x2);
    }

    @ReactProp(name = "y2")
    public void setY2(String y2) {
        this.y2 = length(y2);
    }

    @Override
    protected Path createPath(Canvas canvas, Paint paint) {
        Path path = new Path();
        // The path is left open, with no closing segment back to the start.
        path.moveTo(relative(x1, canvas.getWidth()), relative(y1, canvas.getHeight()));
        path.lineTo(relative(x2, canvas.getWidth()), relative(y2, canvas.getHeight()));
        return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        // A line encloses nothing, so only its stroke shows (and only the stroke is hit).
        Integer fill = this.fill;
        this.fill = null;
        super.draw(canvas, paint, opacity);
        // Restored so the fill set from script is kept; the next draw hides it again.
        this.fill = fill;
    }

    private String x1;
    private String x2;
    private String y1;
    private String y2;
}
