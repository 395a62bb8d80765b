/*
 * Reads Android's GPS and network providers through LocationManager instead of AMap's own
 * positioning, with a 2 s minimum update interval. While started, it forwards each fix to every
 * listener on the main looper. With no provider enabled, it posts one location with error code 12.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's location client. It reads Android's LocationManager (GPS and network
 * providers), which a test sets as a phone's GPS would, and answers on the main looper: each fix,
 * or an error location when no provider is on.
 */
public class AMapLocationClient implements LocationManagerBase {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager manager;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final LocationListener transport = location -> deliver(new AMapLocation(location));
    private boolean started;

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        boolean any = false;
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 2000L, 0f, transport, Looper.getMainLooper());
                any = true;
            }
        }
        if (!any) {
            AMapLocation error = new AMapLocation("lbs");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> deliver(error));
        }
    }

    private void deliver(AMapLocation location) {
        if (started) {
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        }
    }

    @Override
    public void stopLocation() {
        started = false;
        manager.removeUpdates(transport);
    }

    @Override
    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }
}
