package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.tuya.smart.panel.reactnative.googlemap.GoogleMapPolygon;

/**
 * Map polygon view manager. Each set* prop setter receives the view typed as ViewGroup, and its
 * apply* counterpart takes the GoogleMapPolygon itself.
 */
public class GoogleMapPolygonManager extends GoogleMapBaseManager {
    static {
        // Runs once at class initialization, before any native method below can be called. The
        // list has 15 entries, as many as this class has native methods.
        fixHelper.fixfunc(new int[]{29175, 29176, 29177, 29178, 29179, 29180, 29181, 29182, 29183, 29184, 29185, 29186,
                29187, 29188, 29189});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Passes the context straight to the base manager.
     */
    public GoogleMapPolygonManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public native ViewGroup createShapeView(ThemedReactContext themedReactContext);

    @Override
    public native View createViewInstance(ThemedReactContext context);

    public native GoogleMapPolygon createPolygon(ThemedReactContext context);

    @Override
    public native void setCoordinate(ViewGroup view, ReadableArray coordinates);

    public native void applyCoordinates(GoogleMapPolygon polygon, ReadableArray coordinates);

    @Override
    public native void setGeodesic(ViewGroup view, boolean geodesic);

    public native void applyGeodesic(GoogleMapPolygon polygon, boolean geodesic);

    @Override
    public native void setFillColor(ViewGroup view, int color);

    public native void applyFillColor(GoogleMapPolygon polygon, int color);

    @Override
    public native void setStrokeWidth(ViewGroup view, float strokeWidth);

    public native void applyStrokeWidth(GoogleMapPolygon polygon, float strokeWidth);

    @Override
    public native void setStrokeColor(ViewGroup view, int color);

    public native void applyStrokeColor(GoogleMapPolygon polygon, int color);

    @Override
    public native void setZIndex(ViewGroup view, float zIndex);

    public native void applyZIndex(GoogleMapPolygon polygon, float zIndex);
}
