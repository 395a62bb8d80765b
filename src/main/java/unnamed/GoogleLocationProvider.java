package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.location.util.ILocation;
import com.tuya.smart.location.util.ILocationManager;
import com.tuya.smart.location.util.LocationChangedListener;

/**
 * Location provider that is both an ILocation and a LocationChangedListener.
 */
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

    /**
     * Stores context and manager; module is not created here and stays null.
     */
    public GoogleLocationProvider(Context context, ILocationManager manager) {
        this.context = context;
        this.locationManager = manager;
    }

    @Override
    public native void a();

    /**
     * Shares the name a with a(); only the argument list decides which one runs.
     */
    @Override
    public native void a(Location location);

    @Override
    public native void b();

}
