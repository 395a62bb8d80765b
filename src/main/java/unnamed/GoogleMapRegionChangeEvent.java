package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * React Native event reporting a Google Maps region change as bounds, center and a continuous
 * flag.
 */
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

    /**
     * The event time is System.currentTimeMillis at construction, which is wall-clock time and can
     * jump if the clock changes.
     */
    public GoogleMapRegionChangeEvent(int viewId, LatLngBounds bounds, LatLng center, boolean continuous) {
        super(viewId, System.currentTimeMillis());
        this.bounds = bounds;
        this.center = center;
        this.continuous = continuous;
    }

    @Override
    public native String getEventName();

    /**
     * A true result lets React Native drop older queued events with the same view id and name.
     */
    @Override
    public native boolean canCoalesce();

    @Override
    public native void dispatch(RCTEventEmitter rctEventEmitter);
}
