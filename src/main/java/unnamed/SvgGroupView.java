package unnamed;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Container view that overrides draw, path creation and hit testing from SvgContainerView. hitTest
 * returns an int, not a boolean.
 */
public class SvgGroupView extends SvgContainerView {
    static {
        fixHelper.fixfunc(new int[]{9429, 9430, 9431});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    @Override
    protected native Path createPath(Canvas canvas, Paint paint);

    @Override
    public native int hitTest(final Point point, final View self);
}
