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
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        // Paints nothing: it names its children's path for the elements drawn after it.
        SvgShadowNode root = getSvgShadowNode();
        if (name != null && root != null) {
            root.cachePath(createPath(canvas, paint), name);
        }
    }

    @Override
    public int hitTest(final Point point, View self) {
        // What it holds is never painted, so never touched.
        return -1;
    }

    private String name = null;
}
