package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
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
        // Runs once per class load, before any instance or native method is used.
        fixHelper.fixfunc(new int[]{23968, 23969, 23970, 23971, 23972, 23973, 23974, 23975, 23976, 23977, 23978, 23979, 23980, 23981, 23982, 23983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected LocationRequest locationRequest;
    /**
     * Static, so every instance, including LocationRefreshModule, shares one client; reassigning
     * it through any instance changes it for all.
     */
    public static GoogleApiClient apiClient;
    /**
     * Also static and shared across all instances.
     */
    public static LocationSettingsRequest settingsRequest;
    /**
     * Boxed flags start false; if null is ever assigned, reading them as boolean throws
     * NullPointerException.
     */
    protected Boolean connected = false;
    protected Boolean started = false;
    private Context context;
    protected String cityName;
    /**
     * Starts null, so readers must handle the case where no location has been stored.
     */
    protected Location lastLocation = null;

    public native void a(Context context);

    private LocationChangedListener listener;

    public native void a(LocationChangedListener listener);

    public native void a();

    public native void b();

    public native void c();

    public native void d();

    /**
     * ResultCallback is implemented raw, so this takes plain Result; a(LocationSettingsResult) is
     * a separate method, not this override.
     */
    @Override
    public native void onResult(Result result);

    /**
     * GoogleApiClient callback once the client has connected.
     */
    @Override
    public native void onConnected(Bundle connectionHint);

    @Override
    public native void onConnectionFailed(ConnectionResult result);

    /**
     * cause is one of the ConnectionCallbacks.CAUSE_* values.
     */
    @Override
    public native void onConnectionSuspended(int cause);

    /**
     * Play services LocationListener callback, called for each location update.
     */
    @Override
    public native void onLocationChanged(Location location);

    protected native void e();

    protected native void f();

    public native void a(LocationSettingsResult result);

    protected native void g();

    protected native void h();
}
