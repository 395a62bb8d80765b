package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' location entry points. The fused provider and the settings check
 * read Android's LocationManager (GPS and network providers), which a test sets as a phone's GPS
 * would.
 */
public class LocationServices {
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static class FusedLocationProviderApi {
        private final Map<LocationListener, android.location.LocationListener> active = new HashMap<>();

        /** The newest fix that an enabled provider still knows, or null. */
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = manager(client);
            Location newest = null;
            for (String provider : PROVIDERS) {
                Location last = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            return newest;
        }

        /**
         * Ignores the request's priority and interval: each provider enabled at this moment
         * reports no faster than the fastest interval, and none turned on later joins; Play
         * services would also throw IllegalStateException for a client not connected, which this
         * never checks.
         */
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            removeLocationUpdates(client, listener);
            android.location.LocationListener transport = new android.location.LocationListener() {
                private int delivered;

                @Override
                public void onLocationChanged(Location location) {
                    if (active.get(listener) == this) {
                        listener.onLocationChanged(location);
                        if (++delivered >= request.getNumUpdates()) {
                            removeLocationUpdates(client, listener);
                        }
                    }
                }
            };
            active.put(listener, transport);
            LocationManager manager = manager(client);
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, transport, Looper.getMainLooper());
                }
            }
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener transport = active.remove(listener);
            if (transport != null) {
                manager(client).removeUpdates(transport);
            }
        }
    }

    public static class SettingsApi {
        /** Success when a GPS or network provider is on; else 6, the user must turn location on. */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            LocationManager manager = manager(client);
            boolean on = false;
            for (String provider : PROVIDERS) {
                on |= manager.isProviderEnabled(provider);
            }
            return new PendingResult<>(new LocationSettingsResult(new Status(on ? 0 : 6)));
        }
    }
}
