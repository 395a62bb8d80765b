/*
 * Implements ILocation on top of GoogleLocationModule. start() builds a module, makes this object
 * its listener and starts it. Each Location from the module becomes a LocationBean holding
 * latitude and longitude, which is passed to the ILocationManager. The first start uses a plain
 * GoogleLocationModule, and every later start uses a new LocationRefreshModule, which asks for a
 * single fresh fix.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.location.util.ILocation;
import com.tuya.smart.location.util.ILocationManager;
import com.tuya.smart.location.util.LocationChangedListener;
import com.tuyasmart.stencil.bean.location.LocationBean;

public class GoogleLocationProvider implements ILocation, LocationChangedListener{
    static {
        fixHelper.fixfunc(new int[]{24071, 24072, 24073});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private Context context;
    private ILocationManager locationManager;
    private GoogleLocationModule module;

    public GoogleLocationProvider(Context context, ILocationManager manager) {
        this.context = context;
        this.locationManager = manager;
    }

    @Override
    public void start() {
        // The first start locates in full; a later one refreshes, waiting for a fresh fix.
        module = module == null ? new GoogleLocationModule() : new LocationRefreshModule();
        module.setContext(context);
        module.setListener(this);
        module.start();
    }

    /**
     * Each fix from the module, passed on to the manager.
     */
    @Override
    public void onLocation(Location location) {
        LocationBean bean = new LocationBean();
        bean.setLatitude(location.getLatitude());
        bean.setLongitude(location.getLongitude());
        locationManager.onLocation(bean);
    }

    @Override
    public void stop() {
        // Before the first start there is no module, and stop does nothing.
        if (module != null) {
            module.stop();
        }
    }

}
