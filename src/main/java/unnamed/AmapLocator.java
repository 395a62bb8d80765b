package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerBase;
import com.tuya.smart.location.util.ILocation;
import com.tuya.smart.location.util.ILocationManager;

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

    /**
     * Manager passed in at construction.
     */
    private ILocationManager locationManager;
    private Context context;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    private LocationManagerBase amapManager;

    /**
     * Stores context and manager only; nothing here starts location updates.
     */
    public AmapLocator(Context context, ILocationManager manager) {
        this.context = context;
        this.locationManager = manager;
    }

    @Override
    public native void a();

    @Override
    public native void b();

    /**
     * Callback from the AMap SDK for each location result.
     */
    @Override
    public native void onLocationChanged(AMapLocation location);
}
