/*
 * Adapts the AMap location client to the app's ILocation interface. start() creates the client on
 * first use and starts locating, and stop() stops and destroys it. Each successful fix becomes a
 * LocationBean holding only latitude and longitude, which goes to the ILocationManager given at
 * construction. A null or failed callback is only logged.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerBase;
import com.tuya.smart.location.util.ILocation;
import com.tuya.smart.location.util.ILocationManager;
import com.tuyasmart.stencil.bean.location.LocationBean;

/**
 * 高德地图
 */

public class AmapLocator implements AMapLocationListener, ILocation {
    static {
        fixHelper.fixfunc(new int[]{23893, 23894, 23895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ILocationManager locationManager;
    private Context context;
    private LocationManagerBase amapManager;

    public AmapLocator(Context context, ILocationManager manager) {
        this.context = context;
        this.locationManager = manager;
    }

    @Override
    public void start() {
        // The client is reused across start() calls until stop() drops it, so a start after a stop
        // builds a new client.
        if (amapManager == null) {
            amapManager = new AMapLocationClient(context);
            amapManager.setLocationListener(this);
        }
        amapManager.startLocation();
    }

    @Override
    public void stop() {
        if (amapManager != null) {
            amapManager.stopLocation();
            // After onDestroy the client must not be used again, which is why the field is cleared
            // next.
            amapManager.onDestroy();
            amapManager = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            // No fix this time; the manager's timeout ends the attempt.
            Log.w("AmapLocator", "no fix: " + (location == null ? "none" : location.getErrorCode()));
            return;
        }
        // Only coordinates are copied; the city is left unset here, and CityLocationManager asks
        // the cloud for it.
        LocationBean bean = new LocationBean();
        bean.setLatitude(location.getLatitude());
        bean.setLongitude(location.getLongitude());
        locationManager.onLocation(bean);
    }
}
