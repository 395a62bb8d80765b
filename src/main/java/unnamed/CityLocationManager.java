package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.location.util.ILocation;
import com.tuya.smart.location.util.ILocationManager;
import com.tuyasmart.stencil.bean.location.LocationBean;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide location manager implementing ILocationManager.
 */
public class CityLocationManager implements ILocationManager {
    static {
        fixHelper.fixfunc(new int[]{24374, 24375, 24376, 24377, 24378, 24379, 24380, 24381, 24382, 24383, 24384, 24385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private Context appContext;
    private LocationBean location;
    private LocationCache cache;
    private static CityLocationManager instance;
    private ILocation locator;
    /**
     * Atomic flags, so a state can be checked and changed in one step with compareAndSet.
     */
    private AtomicBoolean locating;
    private String cityName;
    private LocationTimer timer;
    /**
     * An AsyncTask can be executed only once, so each refresh needs a new task.
     */
    private AsyncTask<Void, Void, Void> refreshTask;
    private int retryCount;
    private AtomicBoolean requesting;

    /**
     * Not synchronized: first calls must come from a single thread, or two managers can be built.
     */
    public static CityLocationManager getInstance(Context cxt) {
        if (instance == null) {
            instance = new CityLocationManager(cxt);
        }
        return instance;
    }

    /**
     * Field initializers, including resultListener, run before this body.
     */
    private CityLocationManager(Context cxt) {
        this.locating = new AtomicBoolean(false);
        this.retryCount = 0;
        this.requesting = new AtomicBoolean(false);
        // Keeps the application context, so the singleton never holds an activity.
        this.appContext = cxt.getApplicationContext();
        this.location = new LocationBean();
        this.cache = LocationCache.getInstance(this.appContext);
        // appContext and cache are assigned before this call.
        this.locator = this.i();
        this.timer = new LocationTimer();
        // Called last, once every field is assigned.
        this.c();
    }

    private native ILocation i();

    private native void c();

    public native LocationBean b();

    public native void a();

    private native void d();

    private native void e();

    @Override
    public native void a(LocationBean location);

    private native void f();

    private native void g();

    private native void a(int attempt);

    private native void h();

    private native void b(int attempt);

    /**
     * Declared raw, so the callbacks take Object data; the LocationBean-typed a and b are separate
     * methods, not the overrides.
     */
    private Business.ResultListener<LocationBean> resultListener = new Business.ResultListener() {
        static {
            fixHelper.fixfunc(new int[]{12579, 12580, 12581, 12582});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void a(BusinessResponse response, LocationBean bean, String apiName);

        public native void b(BusinessResponse response, LocationBean bean, String apiName);

        @Override
        public native void onFailure(BusinessResponse response, Object data, String apiName);

        @Override
        public native void onSuccess(BusinessResponse response, Object data, String apiName);
    };
}
