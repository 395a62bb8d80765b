package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class SvgTextPathView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{181, 182, 183, 184, 185, 186, 187, 188, 189, 190});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "frame")
    public native void setFrame(@Nullable ReadableMap frame);

    @ReactProp(defaultInt = 0, name = "alignment")
    public native void setAlignment(int align);

    /**
     * Overrides the base setPath and is annotated with the "path" prop here. The array may be
     * null.
     */
    @Override
    @ReactProp(name = "path")
    public native void setPath(@Nullable ReadableArray array);

    private native RectF measureText(final Paint svgPaint, final String text);

    private native void drawText(Canvas canvas, Paint paint, String text);

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    private native void applyPaint(final Paint paint);

    @Override
    protected native Path createPath(Canvas canvas, Paint paint);

    private native String getText();

    @Override
    public native int hitTest(final Point point, final View self);

    private int alignment = 0;

    /**
     * Null until a frame prop arrives, and null again when it is removed.
     */
    @Nullable
    private ReadableMap frame;
    private Path path;
}
