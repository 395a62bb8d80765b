/*
 * Carries one camera change of a Google Maps view to React Native. The constructor captures the
 * visible bounds, the center and whether the camera is still moving. dispatch flattens them into a
 * region map that goes to the view's script handler. The creation timestamp lets the dispatcher
 * keep the later of two coalescible events.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GoogleMapRegionChangeEvent extends Event<GoogleMapRegionChangeEvent> {
    private final LatLngBounds bounds;
    private final LatLng center;
    private final boolean continuous;

    static {
        fixHelper.fixfunc(new int[]{28052, 28053, 28054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GoogleMapRegionChangeEvent(int viewId, LatLngBounds bounds, LatLng center, boolean continuous) {
        super(viewId, System.currentTimeMillis());
        this.bounds = bounds;
        this.center = center;
        this.continuous = continuous;
    }

    @Override
    public String getEventName() {
        // Every region change, settling or ongoing, uses this name; only the continuous flag in
        // the payload separates them.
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
        // Spans are northeast minus southwest: bounds from (48.0, 2.0) to (48.2, 2.5) give
        // latitudeDelta 0.2 and longitudeDelta 0.5 around the center.
        region.putDouble("latitudeDelta", bounds.northeast.latitude - bounds.southwest.latitude);
        region.putDouble("longitudeDelta", bounds.northeast.longitude - bounds.southwest.longitude);
        WritableMap event = Arguments.createMap();
        event.putBoolean("continuous", continuous);
        event.putMap("region", region);
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), event);
    }
}
