/*
 * A container that treats its SVG children as one. It draws them in order, joins their paths into
 * one, and asks them in reverse order which was touched. Opacity compounds through nested groups.
 */
package unnamed;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

public class SvgGroupView extends SvgContainerView {
    static {
        fixHelper.fixfunc(new int[]{9429, 9430, 9431});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        // Its children draw in order, at their own opacity times the group's.
        for (int i = 0; i < getChildCount(); i++) {
            // With 0.5 passed down and a group opacity of 0.5, each child is drawn with 0.25.
            getSvgChildAt(i).draw(canvas, paint, opacity * this.opacity);
        }
    }

    @Override
    protected Path createPath(Canvas canvas, Paint paint) {
        Path path = new Path();
        for (int i = 0; i < getChildCount(); i++) {
            Path child = getSvgChildAt(i).createPath(canvas, paint);
            // A child that returns null is skipped, so the joined path holds only the children
            // that have shapes.
            if (child != null) {
                path.addPath(child);
            }
        }
        return path;
    }

    @Override
    public int hitTest(final Point point, final View self) {
        // The child drawn last lies on top, so it is asked first.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            int tag = getSvgChildAt(i).hitTest(point, self);
            // -1 means no hit; the first other tag found is returned without asking the children
            // below it.
            if (tag != -1) {
                return tag;
            }
        }
        return -1;
    }
}
