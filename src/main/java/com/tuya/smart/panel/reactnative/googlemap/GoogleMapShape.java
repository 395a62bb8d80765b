package com.tuya.smart.panel.reactnative.googlemap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import maps.MapView;

/**
 * A shape on a panel's map, a child of the map's view: its coordinates joined by straight segments,
 * or by geodesic ones (the shortest way over the globe), stroked, on the map's projection. Its
 * z-index puts it over the shapes with a lower one.
 */
public abstract class GoogleMapShape extends ViewGroup {
    private static final int GEODESIC_STEPS = 32;
    private final List<LatLng> coordinates = new ArrayList<>();
    private boolean geodesic;
    // Until script sets them: the stroke its manager's props default to, 1 dp of red.
    private float strokeWidth;
    private int strokeColor = Color.RED;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected GoogleMapShape(Context context) {
        super(context);
        setWillNotDraw(false);
        strokeWidth = context.getResources().getDisplayMetrics().density;
    }

    /** Each point is a map of latitude and longitude; null leaves no shape. */
    public void setCoordinates(@Nullable ReadableArray points) {
        coordinates.clear();
        for (int i = 0; points != null && i < points.size(); i++) {
            ReadableMap point = points.getMap(i);
            coordinates.add(new LatLng(point.getDouble("latitude"), point.getDouble("longitude")));
        }
        invalidate();
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setZIndex(float zIndex) {
        setZ(zIndex);
    }

    /** The shape's outline on its map, closed back to its first point for an area; null off a map. */
    @Nullable
    protected Path outline(boolean closed) {
        if (!(getParent() instanceof MapView) || coordinates.size() < 2) {
            return null;
        }
        MapView map = (MapView) getParent();
        Path path = new Path();
        PointF start = map.toScreen(coordinates.get(0).latitude, coordinates.get(0).longitude);
        path.moveTo(start.x, start.y);
        int count = closed ? coordinates.size() + 1 : coordinates.size();
        for (int i = 1; i < count; i++) {
            LatLng from = coordinates.get(i - 1);
            LatLng to = coordinates.get(i % coordinates.size());
            for (int step = geodesic ? 1 : GEODESIC_STEPS; step <= GEODESIC_STEPS; step++) {
                LatLng point = geodesic ? between(from, to, step / (double) GEODESIC_STEPS) : to;
                PointF screen = map.toScreen(point.latitude, point.longitude);
                path.lineTo(screen.x, screen.y);
            }
        }
        return path;
    }

    /** The point a fraction of the way from a to b along the great circle through them. */
    static LatLng between(LatLng a, LatLng b, double fraction) {
        double[] from = unit(a);
        double[] to = unit(b);
        double angle = Math.acos(Math.min(1, from[0] * to[0] + from[1] * to[1] + from[2] * to[2]));
        if (angle == 0) {
            return a;
        }
        double[] p = new double[3];
        for (int i = 0; i < 3; i++) {
            p[i] = (Math.sin((1 - fraction) * angle) * from[i] + Math.sin(fraction * angle) * to[i]) / Math.sin(angle);
        }
        return new LatLng(Math.toDegrees(Math.atan2(p[2], Math.hypot(p[0], p[1]))), Math.toDegrees(Math.atan2(p[1], p[0])));
    }

    private static double[] unit(LatLng point) {
        double lat = Math.toRadians(point.latitude);
        double lng = Math.toRadians(point.longitude);
        return new double[]{Math.cos(lat) * Math.cos(lng), Math.cos(lat) * Math.sin(lng), Math.sin(lat)};
    }

    protected void stroke(Canvas canvas, Path path) {
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
