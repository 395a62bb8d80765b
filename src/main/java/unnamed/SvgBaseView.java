package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

/**
 * An SVG element under the root's shadow node: a virtual node, drawn into the root's bitmap. Itself
 * the path element (prop "d"), and the base of the shapes: it keeps the fill, stroke, stroke width
 * and opacity, paints its path with them, and finds a touch on what it painted. An unset fill or
 * stroke paints nothing.
 */
public class SvgBaseView extends LayoutShadowNode {
    /** How many numbers follow each path command. */
    private static final int[] ARGUMENTS = {2, 0, 2, 6, 5};
    @Nullable
    protected Integer fill;
    @Nullable
    protected Integer stroke;
    protected float strokeWidth = 1;
    protected float opacity = 1;
    @Nullable
    private Path d;
    /** What the last draw painted (the fill and the stroke's outline), for hitTest. */
    @Nullable
    protected Path painted;

    /**
     * Path data as numbers in dp: 0 x y moves, 1 closes, 2 x y draws a line, 3 x1 y1 x2 y2 x y a
     * cubic curve, 4 cx cy r start sweep an arc of the circle (angles in degrees, clockwise from 3
     * o'clock).
     */
    @ReactProp(name = "d")
    public void setPath(@Nullable ReadableArray d) {
        this.d = d == null ? null : toPath(d);
    }

    @ReactProp(name = "fill", customType = "Color")
    public void setFill(@Nullable Integer fill) {
        this.fill = fill;
    }

    @ReactProp(name = "stroke", customType = "Color")
    public void setStroke(@Nullable Integer stroke) {
        this.stroke = stroke;
    }

    @ReactProp(name = "strokeWidth", defaultFloat = 1)
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @ReactProp(name = "opacity", defaultFloat = 1)
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    private static Path toPath(ReadableArray d) {
        Path path = new Path();
        for (int i = 0; i < d.size(); ) {
            int command = d.getInt(i);
            if (command < 0 || command >= ARGUMENTS.length || i + ARGUMENTS[command] >= d.size()) {
                throw new IllegalArgumentException("Bad path data at " + i);
            }
            float[] a = new float[ARGUMENTS[command]];
            for (int k = 0; k < a.length; k++) {
                // Angles stay degrees; lengths go from dp to pixels.
                a[k] = (float) d.getDouble(i + 1 + k) * (command == 4 && k > 2 ? 1 : scale());
            }
            i += 1 + a.length;
            if (command == 0) {
                path.moveTo(a[0], a[1]);
            } else if (command == 1) {
                path.close();
            } else if (command == 2) {
                path.lineTo(a[0], a[1]);
            } else if (command == 3) {
                path.cubicTo(a[0], a[1], a[2], a[3], a[4], a[5]);
            } else {
                path.arcTo(new RectF(a[0] - a[2], a[1] - a[2], a[0] + a[2], a[1] + a[2]), a[3], a[4], false);
            }
        }
        return path;
    }

    /** A length as SVG gives it: a number (in dp) or a percentage; null is unset. */
    protected static String length(@Nullable String value) {
        if (value != null && !value.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)%?")) {
            throw new IllegalArgumentException("Not a length: " + value);
        }
        return value;
    }

    /** A length in pixels: a percentage of size, or dp; unset is 0. */
    protected static float relative(@Nullable String value, float size) {
        if (value == null) {
            return 0;
        }
        String v = value.trim();
        return v.endsWith("%") ? size * Float.parseFloat(v.substring(0, v.length() - 1)) / 100 : Float.parseFloat(v) * scale();
    }

    /** What a percentage of a length that is neither across nor down (a radius) is taken of. */
    protected static float diagonal(Canvas canvas) {
        return (float) (Math.hypot(canvas.getWidth(), canvas.getHeight()) / Math.sqrt(2));
    }

    protected static float scale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    protected static int withOpacity(int color, float opacity) {
        return Color.argb(Math.round(Color.alpha(color) * Math.max(0, Math.min(1, opacity))), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The SVG root this element is drawn into, or null while it is not under one. */
    @Nullable
    public SvgShadowNode getSvgShadowNode() {
        ReactShadowNode node = getParent();
        while (node != null && !(node instanceof SvgShadowNode)) {
            node = node.getParent();
        }
        return (SvgShadowNode) node;
    }

    /** Fills, then strokes, its path at its own opacity times the one given (its parent's). */
    public void draw(Canvas canvas, Paint paint, float opacity) {
        painted = null;
        opacity *= this.opacity;
        Path path = createPath(canvas, paint);
        if (path == null || opacity <= 0) {
            return;
        }
        painted = new Path();
        if (fill != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withOpacity(fill, opacity));
            canvas.drawPath(path, paint);
            painted.addPath(path);
        }
        if (stroke != null && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * scale());
            paint.setColor(withOpacity(stroke, opacity));
            canvas.drawPath(path, paint);
            Path outline = new Path();
            paint.getFillPath(path, outline);
            painted.addPath(outline);
        }
    }

    @Nullable
    protected Path createPath(Canvas canvas, Paint paint) {
        return d == null ? null : new Path(d);
    }

    /** Its tag when the point lies on what it painted last, else -1. */
    public int hitTest(Point point, View view) {
        if (painted == null) {
            return -1;
        }
        RectF bounds = new RectF();
        painted.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(painted, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        return region.contains(point.x, point.y) ? getReactTag() : -1;
    }
}
