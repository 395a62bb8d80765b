/*
 * Gets fixes from the fused location provider in Google Play services and passes each one to a
 * LocationChangedListener. start() builds a GoogleApiClient, a high-accuracy LocationRequest and a
 * settings request in that order, then connects. onConnected checks the device's location
 * settings, and only a successful check leads to g(), which requests updates and replays the last
 * known fix. stop() removes the updates and disconnects. The connected and started flags keep g()
 * and d() from acting twice, and the client and settings request are static fields shared by every
 * instance.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.ali.fixHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.tuya.smart.location.util.LocationChangedListener;
import com.tuya.smart.location.util.LocationModule;

/**
 * 基于googlePlayService实现获取位置信息
 */

public class GoogleLocationModule implements GoogleApiClient.ConnectionCallbacks
        , GoogleApiClient.OnConnectionFailedListener
        , ResultCallback
        , LocationListener
        , LocationModule {

    static {
        fixHelper.fixfunc(new int[]{23968, 23969, 23970, 23971, 23972, 23973, 23974, 23975, 23976, 23977, 23978, 23979, 23980, 23981, 23982, 23983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final String TAG = "GoogleLocationModule";
    protected LocationRequest locationRequest;
    public static GoogleApiClient apiClient;
    public static LocationSettingsRequest settingsRequest;
    /**
     * These boxed Booleans start as false, so the checks in g() and d() never unbox null.
     */
    protected Boolean connected = false;
    protected Boolean started = false;
    private Context context;
    protected String cityName;
    /**
     * Holds the latest fix seen, including the replayed last known one.
     */
    protected Location lastLocation = null;

    public void setContext(Context context) {
        this.context = context;
    }

    private LocationChangedListener listener;

    public void setListener(LocationChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Client, request and settings request, then connect; onConnected checks the settings.
        e();
        f();
        h();
        apiClient.connect();
    }

    public void stop() {
        d();
        // The null check covers a stop() before any start(); d() does nothing in that case because
        // started is false.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        connected = false;
    }

    public void c() {
        // The answer arrives in onResult on this object.
        LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequest).setResultCallback(this);
    }

    public void d() {
        if (started) {
            // Runs only after g() has requested updates. Clearing started lets a later g() request
            // them again.
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            started = false;
        }
    }

    @Override
    public void onResult(Result result) {
        a((LocationSettingsResult) result);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // A connection is what triggers the settings check, so updates are never requested before
        // it.
        connected = true;
        c();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Clearing connected makes g() refuse to request updates until onConnected runs again.
        connected = false;
        Log.w(TAG, "cannot connect: " + result.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Same as a failed connection: g() waits for the next onConnected.
        connected = false;
        Log.w(TAG, "connection suspended: " + cause);
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (listener != null) {
            // With no listener set, the fix is only kept in lastLocation.
            listener.onLocation(location);
        }
    }

    protected void e() {
        apiClient = new GoogleApiClient.Builder(context).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
    }

    protected void f() {
        // High accuracy, an update every 10 s and none faster than every 5 s.
        // LocationRefreshModule also limits the same request to one update.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000).setFastestInterval(5000);
    }

    public void a(LocationSettingsResult result) {
        // A failed check leaves updates unrequested, so no fix is delivered and the caller's
        // timeout, if any, ends the wait.
        if (result.getStatus().isSuccess()) {
            g();
        } else {
            // Location is off; only the user can turn it on.
            Log.w(TAG, "location settings: " + result.getStatus().getStatusCode());
        }
    }

    protected void g() {
        // Skips a call made before connecting, and a second request while updates already run.
        if (!connected || started) {
            return;
        }
        // started is set before requesting, so if the replayed fix below makes the listener stop
        // the module, d() sees started and removes the updates.
        started = true;
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        // The last known fix answers at once; it may stop the updates just asked for.
        Location last = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (last != null) {
            onLocationChanged(last);
        }
    }

    protected void h() {
        settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
    }
}
