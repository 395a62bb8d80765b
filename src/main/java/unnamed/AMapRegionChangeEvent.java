/*
 * Carries one camera change of an AMap view to React Native. The constructor captures the visible
 * bounds, the center and whether the camera is still moving. dispatch then flattens them into a
 * region map and sends it to the view's script handler under one event name. The creation
 * timestamp given to the base event lets the dispatcher keep the newer of two coalescible events.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class AMapRegionChangeEvent extends Event<AMapRegionChangeEvent> {
    private final LatLngBounds bounds;
    private final LatLng center;
    private final boolean continuous;

    static {
        fixHelper.fixfunc(new int[]{27981, 27982, 27983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AMapRegionChangeEvent(int viewId, LatLngBounds bounds, LatLng center, boolean continuous) {
        super(viewId, System.currentTimeMillis());
        this.bounds = bounds;
        this.center = center;
        this.continuous = continuous;
    }

    @Override
    public String getEventName() {
        // Settling and ongoing changes share this one name; only the continuous flag in the
        // payload tells them apart.
        return "topChange";
    }

    @Override
    public boolean canCoalesce() {
        // A move under way may give way to a newer one; where the camera settled always arrives.
        return continuous;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap region = Arguments.createMap();
        region.putDouble("latitude", center.latitude);
        region.putDouble("longitude", center.longitude);
        // Spans are northeast minus southwest: bounds from (30.0, 120.0) to (30.5, 120.8) give
        // latitudeDelta 0.5 and longitudeDelta 0.8 around the center.
        region.putDouble("latitudeDelta", bounds.northeast.latitude - bounds.southwest.latitude);
        region.putDouble("longitudeDelta", bounds.northeast.longitude - bounds.southwest.longitude);
        WritableMap event = Arguments.createMap();
        event.putBoolean("continuous", continuous);
        event.putMap("region", region);
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), event);
    }
}
