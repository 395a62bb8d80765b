package unnamed;

import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/** Base of the managers of map shapes with an inside: a shape's props, and its fill colour. */
public abstract class GoogleMapBaseManager<T extends ViewGroup> extends GoogleMapShapeManager<T> {
    public GoogleMapBaseManager(ReactApplicationContext context) {
        super(context);
    }

    @ReactProp(name = "fillColor", customType = "Color")
    public abstract void setFillColor(T view, int color);
}
