package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.android.gms.location.LocationServices;

/**
 * Reuses GoogleLocationModule and its static client, overriding only g().
 */
public class LocationRefreshModule extends GoogleLocationModule {
    static {
        fixHelper.fixfunc(new int[]{24353, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void g() {
        // A refresh wants one fresh fix, not the last known one, which may be stale.
        if (!connected || started) {
            return;
        }
        started = true;
        locationRequest.setNumUpdates(1);
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }
}
