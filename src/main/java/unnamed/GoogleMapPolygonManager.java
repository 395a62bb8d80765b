/*
 * Binds a polygon shape on a Google map to React Native props. The React UI layer calls each typed
 * setter with the shape's view. The setter casts that view to GoogleMapPolygon and hands the value
 * to a matching apply method, which forwards it to the polygon. Views are made by
 * createViewInstance through createShapeView and createPolygon, so a subclass overriding
 * createPolygon changes what both creation paths return. Only stroke width is converted on the
 * way, using the display metrics the base manager holds.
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
import com.tuya.smart.panel.reactnative.googlemap.GoogleMapPolygon;

public class GoogleMapPolygonManager extends GoogleMapBaseManager {
    static {
        fixHelper.fixfunc(new int[]{29175, 29176, 29177, 29178, 29179, 29180, 29181, 29182, 29183, 29184, 29185, 29186,
                29187, 29188, 29189});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GoogleMapPolygonManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public ViewGroup createShapeView(ThemedReactContext themedReactContext) {
        return createPolygon(themedReactContext);
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        // Routes through createShapeView so that both creation entry points yield the same kind of
        // view.
        return createShapeView(context);
    }

    public GoogleMapPolygon createPolygon(ThemedReactContext context) {
        return new GoogleMapPolygon(context);
    }

    @Override
    public void setCoordinate(ViewGroup view, ReadableArray coordinates) {
        // The cast holds only for views this manager created; any other ViewGroup passed here
        // throws ClassCastException.
        applyCoordinates((GoogleMapPolygon) view, coordinates);
    }

    public void applyCoordinates(GoogleMapPolygon polygon, ReadableArray coordinates) {
        polygon.setCoordinates(coordinates);
    }

    @Override
    public void setGeodesic(ViewGroup view, boolean geodesic) {
        applyGeodesic((GoogleMapPolygon) view, geodesic);
    }

    public void applyGeodesic(GoogleMapPolygon polygon, boolean geodesic) {
        polygon.setGeodesic(geodesic);
    }

    @Override
    public void setFillColor(ViewGroup view, int color) {
        applyFillColor((GoogleMapPolygon) view, color);
    }

    public void applyFillColor(GoogleMapPolygon polygon, int color) {
        polygon.setFillColor(color);
    }

    @Override
    public void setStrokeWidth(ViewGroup view, float strokeWidth) {
        applyStrokeWidth((GoogleMapPolygon) view, strokeWidth);
    }

    /**
     * With a density of 2.0, a width of 3 from script reaches the polygon as 6 pixels.
     */
    public void applyStrokeWidth(GoogleMapPolygon polygon, float strokeWidth) {
        // Script gives dp; the map draws pixels.
        polygon.setStrokeWidth(strokeWidth * displayMetrics.density);
    }

    @Override
    public void setStrokeColor(ViewGroup view, int color) {
        applyStrokeColor((GoogleMapPolygon) view, color);
    }

    public void applyStrokeColor(GoogleMapPolygon polygon, int color) {
        polygon.setStrokeColor(color);
    }

    @Override
    public void setZIndex(ViewGroup view, float zIndex) {
        applyZIndex((GoogleMapPolygon) view, zIndex);
    }

    public void applyZIndex(GoogleMapPolygon polygon, float zIndex) {
        polygon.setZIndex(zIndex);
    }
}
