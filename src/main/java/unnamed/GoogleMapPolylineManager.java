/*
 * Binds a polyline on a Google map to the React Native props declared in GoogleMapShapeManager.
 * Each setter there is implemented here by casting the view to GoogleMapPolyline and calling a
 * matching apply method, which forwards the value. Views come from createViewInstance through
 * createShapeView to createPolyline. Unlike the polygon manager there is no fill color. Stroke
 * width is scaled by the display metrics the base class reads in its constructor.
 */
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

public class GoogleMapPolylineManager extends GoogleMapShapeManager {
    static {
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
    public ViewGroup createShapeView(ThemedReactContext themedReactContext) {
        return createPolyline(themedReactContext);
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        // Same body as the base version; both end in createPolyline.
        return createShapeView(context);
    }

    public GoogleMapPolyline createPolyline(ThemedReactContext context) {
        return new GoogleMapPolyline(context);
    }

    @Override
    public void setCoordinate(ViewGroup view, ReadableArray coordinates) {
        // Only views made by createPolyline survive this cast; others throw ClassCastException.
        applyCoordinates((GoogleMapPolyline) view, coordinates);
    }

    public void applyCoordinates(GoogleMapPolyline polyline, ReadableArray coordinates) {
        polyline.setCoordinates(coordinates);
    }

    @Override
    public void setGeodesic(ViewGroup view, boolean geodesic) {
        applyGeodesic((GoogleMapPolyline) view, geodesic);
    }

    public void applyGeodesic(GoogleMapPolyline polyline, boolean geodesic) {
        polyline.setGeodesic(geodesic);
    }

    @Override
    public void setStrokeWidth(ViewGroup view, float strokeWidth) {
        applyStrokeWidth((GoogleMapPolyline) view, strokeWidth);
    }

    /**
     * With the default width of 1 and a density of 3.0, the line is drawn 3 pixels wide.
     */
    public void applyStrokeWidth(GoogleMapPolyline polyline, float strokeWidth) {
        // Script gives dp; the map draws pixels.
        polyline.setStrokeWidth(strokeWidth * displayMetrics.density);
    }

    @Override
    public void setZIndex(ViewGroup view, float zIndex) {
        applyZIndex((GoogleMapPolyline) view, zIndex);
    }

    public void applyZIndex(GoogleMapPolyline polyline, float zIndex) {
        polyline.setZIndex(zIndex);
    }

    @Override
    public void setStrokeColor(ViewGroup view, int color) {
        applyStrokeColor((GoogleMapPolyline) view, color);
    }

    public void applyStrokeColor(GoogleMapPolyline polyline, int color) {
        polyline.setStrokeColor(color);
    }
}
