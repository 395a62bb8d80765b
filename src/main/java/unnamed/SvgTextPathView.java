/*
 * Draws the text of a frame prop along a path, painting fill and stroke separately. The path comes
 * from path data handled by the base view. When the path prop is a single string, it comes instead
 * from the path that defs drawn earlier cached under that name on the root shadow node. Each draw
 * rebuilds the path and keeps it, and hitTest reads that kept path, so hits follow the last draw.
 */
package unnamed;

import a.does.not.Exists2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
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
    public void setFrame(@Nullable ReadableMap frame) {
        this.frame = frame;
    }

    @ReactProp(defaultInt = 0, name = "alignment")
    public void setAlignment(int align) {
        alignment = align;
    }

    @Override
    @ReactProp(name = "path")
    public void setPath(@Nullable ReadableArray array) {
        // Either path data, or one string: the name that defs drawn before it give a path.
        boolean named = array != null && array.size() == 1 && array.getType(0) == ReadableType.String;
        // A single-string array is taken as a name, and the base view then receives null, so no
        // path data is kept alongside the name.
        pathName = named ? array.getString(0) : null;
        super.setPath(named ? null : array);
    }

    private RectF measureText(final Paint svgPaint, final String text) {
        Paint.FontMetrics metrics = svgPaint.getFontMetrics();
        // Top is the font ascent, which is negative, and bottom is the descent, so the height is
        // the full line height and the width is the advance of the whole string.
        return new RectF(0, metrics.ascent, svgPaint.measureText(text), metrics.descent);
    }

    private void drawText(Canvas canvas, Paint paint, String text) {
        // Alignment 0 starts the text at the path's start, 1 ends it at the path's end, 2 centres it.
        float room = new PathMeasure(path, false).getLength() - measureText(paint, text).width();
        // Example: a path 200 long and text 80 wide leave room of 120, so end alignment starts at
        // 120 and centring at 60; text longer than the path gives negative room.
        canvas.drawTextOnPath(text, path, alignment == 1 ? room : alignment == 2 ? room / 2 : 0, 0, paint);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        path = createPath(canvas, paint);
        String text = getText();
        float alpha = opacity * this.opacity;
        // The kept path is cleared when nothing is drawn, so hitTest then reports no hit.
        if (path == null || text == null || alpha <= 0) {
            path = null;
            return;
        }
        applyPaint(paint);
        if (fill != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withOpacity(fill, alpha));
            drawText(canvas, paint, text);
        }
        // Stroke is painted after fill, so it lies over it, and only when its width is positive.
        if (stroke != null && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * scale());
            paint.setColor(withOpacity(stroke, alpha));
            drawText(canvas, paint, text);
        }
    }

    private void applyPaint(final Paint paint) {
        // The frame's font size, in dp (12 when it gives none).
        ReadableMap font = frame != null && frame.hasKey("font") ? frame.getMap("font") : null;
        float size = font != null && font.hasKey("fontSize") ? (float) font.getDouble("fontSize") : 12;
        // The 12 dp default at a scale() of 2 gives 24-pixel text.
        paint.setTextSize(size * scale());
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected Path createPath(Canvas canvas, Paint paint) {
        if (pathName == null) {
            return super.createPath(canvas, paint);
        }
        SvgShadowNode root = getSvgShadowNode();
        // With no root, or a name that no defs cached during this draw, the result is null and the
        // text is skipped.
        return root == null ? null : root.getPath(pathName);
    }

    private String getText() {
        // The frame's lines, on the one line a path gives.
        if (frame == null || !frame.hasKey("lines")) {
            return null;
        }
        ReadableArray lines = frame.getArray("lines");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            // Lines ["a", "b"] become "a b"; an empty lines array gives an empty string, not null.
            text.append(i == 0 ? "" : " ").append(lines.getString(i));
        }
        return text.toString();
    }

    @Override
    public int hitTest(final Point point, final View self) {
        // Hit where its text may stand: within a line's height of the path.
        String text = getText();
        if (path == null || text == null) {
            return -1;
        }
        Paint paint = new Paint();
        applyPaint(paint);
        RectF glyphs = measureText(paint, text);
        RectF band = new RectF();
        path.computeBounds(band, true);
        // The path's bounds are widened by one text line height on every side; a fresh paint is
        // used, so the check does not depend on the draw paint's state.
        band.inset(-glyphs.height(), -glyphs.height());
        return band.contains(point.x, point.y) ? getReactTag() : -1;
    }

    private int alignment = 0;

    @Nullable
    private ReadableMap frame;
    private Path path;
    /** The name of the path it follows, when defs give it. */
    @Nullable
    private String pathName;
}
