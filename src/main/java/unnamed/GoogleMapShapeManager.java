/*
 * Base manager for map shapes. It reads the screen's display metrics once at construction, names
 * the manager after its class, and declares with defaults the React props each shape must handle.
 * React Native's UI manager finds the @ReactProp setters here and calls the subclass
 * implementations with the view that createShapeView returned.
 */
package unnamed;

import a.does.not.Exists2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public abstract class GoogleMapShapeManager<T extends ViewGroup> extends ViewGroupManager {

    /**
     * Filled once in the constructor; subclasses multiply dp values by its density to get pixels.
     */
    protected final DisplayMetrics displayMetrics;

    static {
        fixHelper.fixfunc(new int[]{24, 25});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public GoogleMapShapeManager(ReactApplicationContext context) {

        // From API 17 the real metrics of the default display are used, which count screen areas
        // taken by system decorations; older devices fall back to the resources' metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    public abstract T createShapeView(ThemedReactContext themedReactContext);

    @Override
    public View createViewInstance(ThemedReactContext reactContext) {
        return createShapeView(reactContext);
    }

    @Override
    public String getName() {
        // Each shape's manager is named after its shape: GoogleMapPolylineManager makes "GoogleMapPolyline".
        return getClass().getSimpleName().replace("Manager", "");
    }

    /**
     * These defaults apply when script leaves a prop out: red stroke, width 1, not geodesic,
     * zIndex 1.
     */
    @ReactProp(defaultInt = Color.RED, name = "strokeColor", customType = "Color")
    public abstract void setStrokeColor(T view, int color);

    @ReactProp(defaultFloat = 1, name = "strokeWidth")
    public abstract void setStrokeWidth(T view, float value);

    @ReactProp(defaultBoolean = false, name = "geodesic")
    public abstract void setGeodesic(T view, boolean value);

    @ReactProp(defaultFloat = 1, name = "zIndex")
    public abstract void setZIndex(T view, float value);

    @ReactProp(name = "coordinates")
    public abstract void setCoordinate(T view, ReadableArray locations);

}
