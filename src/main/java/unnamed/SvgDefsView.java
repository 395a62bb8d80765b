package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Group subclass that overrides both draw and hitTest. name is explicitly null, so there is no
 * default name.
 */
public class SvgDefsView extends SvgGroupView {
    static {
        fixHelper.fixfunc(new int[]{27, 28, 29});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "name")
    public native void setName(String name);

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    @Override
    public native int hitTest(final Point point, View self);

    private String name = null;
}
