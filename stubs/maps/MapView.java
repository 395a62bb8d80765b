package maps;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the map SDKs' map view (Google Maps' and AMap 2D's, which need their services and
 * their tiles): a camera (a centre and a zoom) over the Web Mercator plane, with no tiles. Its
 * children are overlays that draw themselves where toScreen puts their coordinates. A drag pans
 * the camera; each move goes to the camera listener, as moving while the finger is down and as
 * settled when the camera stops.
 */
public class MapView extends FrameLayout {

    public interface OnCameraChangeListener {
        void onCameraChange(MapView map, boolean moving);
    }

    private static final double TILE = 256;
    private static final double MAX_LATITUDE = 85.05112878;
    private final float density;
    // The camera's centre on the unit Mercator square, and its zoom (the world is TILE dp * 2^zoom wide).
    private double x = 0.5;
    private double y = 0.5;
    private double zoom;
    private float lastX;
    private float lastY;
    private OnCameraChangeListener listener;

    public MapView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFFECE8DC);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.listener = listener;
    }

    /** Centres the bounds and zooms them as large as they fit into width x height pixels. */
    public void moveCamera(double south, double west, double north, double east, int width, int height) {
        double left = x(west);
        double right = x(east);
        double top = y(north);
        double bottom = y(south);
        x = (left + right) / 2;
        y = (top + bottom) / 2;
        double world = Math.min(width / Math.max(right - left, 1e-12), height / Math.max(bottom - top, 1e-12));
        zoom = Math.log(world / (TILE * density)) / Math.log(2);
        moved(false);
    }

    /** Where a place is on the view, in pixels. */
    public PointF toScreen(double latitude, double longitude) {
        double world = world();
        return new PointF((float) ((x(longitude) - x) * world + getWidth() / 2.0),
                (float) ((y(latitude) - y) * world + getHeight() / 2.0));
    }

    /** The place {latitude, longitude} at a point of the view. */
    public double[] fromScreen(float px, float py) {
        double world = world();
        double mapY = y + (py - getHeight() / 2.0) / world;
        double mapX = x + (px - getWidth() / 2.0) / world;
        return new double[]{Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mapY)))), mapX * 360 - 180};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                x -= (event.getX() - lastX) / world();
                y = Math.max(y(MAX_LATITUDE), Math.min(y(-MAX_LATITUDE), y - (event.getY() - lastY) / world()));
                moved(true);
                break;
            default:
                moved(false);
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void moved(boolean moving) {
        invalidate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        if (listener != null) {
            listener.onCameraChange(this, moving);
        }
    }

    private double world() {
        return TILE * density * Math.pow(2, zoom);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI);
    }
}
