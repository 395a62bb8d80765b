package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.tuya.smart.panel.reactnative.googlemap.GoogleMapPolyline;

/**
 * Map polyline manager. Unlike the polygon manager it has no fill colour prop. Each set* prop
 * setter receives a ViewGroup, and its apply* counterpart takes the GoogleMapPolyline.
 */
public class GoogleMapPolylineManager extends GoogleMapShapeManager {
    static {
        // Runs at class initialization, before any native method can be called. The 13 entries
        // match the 13 native methods declared here.
        fixHelper.fixfunc(new int[]{29512, 29513, 29514, 29515, 29516, 29517, 29518, 29519, 29520, 29521, 29522, 29523,
                29524});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GoogleMapPolylineManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public native ViewGroup createShapeView(ThemedReactContext themedReactContext);

    @Override
    public native View createViewInstance(ThemedReactContext context);

    public native GoogleMapPolyline createPolyline(ThemedReactContext context);

    @Override
    public native void setCoordinate(ViewGroup view, ReadableArray coordinates);

    public native void applyCoordinates(GoogleMapPolyline polyline, ReadableArray coordinates);

    @Override
    public native void setGeodesic(ViewGroup view, boolean geodesic);

    public native void applyGeodesic(GoogleMapPolyline polyline, boolean geodesic);

    @Override
    public native void setStrokeWidth(ViewGroup view, float strokeWidth);

    public native void applyStrokeWidth(GoogleMapPolyline polyline, float strokeWidth);

    @Override
    public native void setZIndex(ViewGroup view, float zIndex);

    public native void applyZIndex(GoogleMapPolyline polyline, float zIndex);

    @Override
    public native void setStrokeColor(ViewGroup view, int color);

    public native void applyStrokeColor(GoogleMapPolyline polyline, int color);
}
