/*
 * Keeps the app's current location and city in a process-wide singleton. It restores the last
 * cached fix at construction and locates on demand through a locator chosen by the phone's
 * country. locate() arms a 30 s timeout and starts the locator; the first fix through onLocation
 * stops both, stores and caches the coordinates, and asks the cloud for the city. A failed city
 * request is retried up to MAX_RETRIES times with growing delays; a successful one caches the city
 * and posts a LocationEventModel on the SDK event bus. The locating and requesting flags keep
 * attempts from overlapping and stale retries from running.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.location.util.ILocation;
import com.tuya.smart.location.util.ILocationManager;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.LocationEventModel;
import com.tuyasmart.stencil.bean.location.LocationBean;

import java.util.concurrent.atomic.AtomicBoolean;

public class CityLocationManager implements ILocationManager {
    static {
        fixHelper.fixfunc(new int[]{24374, 24375, 24376, 24377, 24378, 24379, 24380, 24381, 24382, 24383, 24384, 24385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final String TAG = "CityLocationManager";
    /**
     * Timing: 30000 ms to get a fix, and retry n waits 5000·n ms, giving 5, 10 and 15 s for the
     * three retries.
     */
    static final long LOCATE_TIMEOUT_MS = 30000;
    static final int MAX_RETRIES = 3;
    static final long RETRY_DELAY_MS = 5000;

    private Context appContext;
    /**
     * Never null: it is a blank LocationBean until the cache or a fix replaces it, so location()
     * may return a bean without coordinates.
     */
    private LocationBean location;
    private LocationCache cache;
    private static CityLocationManager instance;
    private ILocation locator;
    /**
     * True from locate() until d(). Repeated locate() calls do nothing while it is set, and
     * onLocation ignores fixes that arrive outside that window.
     */
    private AtomicBoolean locating;
    private String cityName;
    private LocationTimer timer;
    private AsyncTask<Void, Void, Void> refreshTask;
    /**
     * Counts retries for the current city request. Each new fix resets it, and b() compares
     * against it so that only the newest retry runs.
     */
    private int retryCount;
    /**
     * True while a city request or its retries are wanted. Success, giving up, and h() clear it.
     */
    private AtomicBoolean requesting;

    /**
     * Created lazily; only the application context of the first caller is kept.
     */
    public static CityLocationManager getInstance(Context cxt) {
        if (instance == null) {
            instance = new CityLocationManager(cxt);
        }
        return instance;
    }

    private CityLocationManager(Context cxt) {
        this.locating = new AtomicBoolean(false);
        this.retryCount = 0;
        this.requesting = new AtomicBoolean(false);
        this.appContext = cxt.getApplicationContext();
        this.location = new LocationBean();
        this.cache = LocationCache.getInstance(this.appContext);
        this.locator = this.i();
        this.timer = new LocationTimer();
        // Runs last, so location and cityName start from the previous run whenever a usable fix
        // was saved.
        this.c();
    }

    private ILocation i() {
        // AMap serves phones in mainland China; elsewhere Google's fused location.
        TelephonyManager phone = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Uses the network country first and the SIM country as a fallback. With no telephony
        // service or no country code, the Google provider is used.
        String country = phone == null ? null : phone.getNetworkCountryIso();
        if (TextUtils.isEmpty(country) && phone != null) {
            country = phone.getSimCountryIso();
        }
        if ("cn".equalsIgnoreCase(country)) {
            return new AmapLocator(appContext, this);
        }
        return new GoogleLocationProvider(appContext, this);
    }

    private void c() {
        // The last fix, kept from an earlier run, stands until a new one comes.
        LocationBean cached = cache.a();
        // A cached entry counts only when both coordinates are present; otherwise the blank bean
        // stays.
        if (cached != null && cached.getLatitude() != null && cached.getLongitude() != null) {
            location = cached;
            cityName = cached.getCity();
            TuyaSdk.setLatitude(cached.getLatitude());
            TuyaSdk.setLongitude(cached.getLongitude());
        }
    }

    public LocationBean location() {
        return location;
    }

    public void locate() {
        if (!locating.compareAndSet(false, true)) {
            return;
        }
        // The timeout is armed before the locator starts, so a locator that never answers is still
        // stopped by d().
        timer.start(new CityLocationManager$1(this), LOCATE_TIMEOUT_MS);
        locator.start();
    }

    void d() {
        // Stops locating: the timeout, the source and the flag.
        timer.cancel();
        locator.stop();
        locating.set(false);
    }

    private void e() {
        // Asks the cloud which city the fix lies in.
        requesting.set(true);
        // The answer arrives in resultListener.
        new CameraBindHelper().getCity(location.getLatitude(), location.getLongitude(), resultListener);
    }

    @Override
    public void onLocation(LocationBean location) {
        if (!locating.get()) {
            // Not asked for: locating has stopped or timed out.
            return;
        }
        // Stops the timer and the locator and clears locating first, so any further fix from the
        // source is ignored.
        d();
        this.location = location;
        TuyaSdk.setLatitude(location.getLatitude());
        TuyaSdk.setLongitude(location.getLongitude());
        // Cached before the city is known; on success the city is added and the bean is cached
        // again.
        cache.save(location);
        // A retry pending for an older fix gives way.
        h();
        // Order matters: h() clears requesting, retryCount goes back to 0, and e() sets requesting
        // again. A retry of the old request that still finishes then fails the attempt check in
        // b().
        retryCount = 0;
        e();
    }

    private void f() {
        // The city request failed: try again later, a few times.
        if (retryCount < MAX_RETRIES) {
            // Pre-increment: the first failure schedules attempt 1 (5 s), then 2 (10 s), then 3
            // (15 s). The fourth failure finds 3 < 3 false and gives up.
            a(++retryCount);
        } else {
            requesting.set(false);
            Log.w(TAG, "no city after " + retryCount + " retries");
        }
    }

    private void g() {
        TuyaSdk.getEventBus().post(new LocationEventModel(location));
    }

    private void a(int attempt) {
        // Only the newest task is kept, so h() can cancel only that one.
        refreshTask = new CityLocationManager$2(this, attempt);
        refreshTask.execute();
    }

    private void h() {
        // Cancels a pending retry.
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
        requesting.set(false);
    }

    void b(int attempt) {
        // Only the latest retry of a request still wanted runs.
        if (requesting.get() && attempt == retryCount) {
            e();
        }
    }

    private Business.ResultListener<LocationBean> resultListener = new Business.ResultListener() {
        static {
            fixHelper.fixfunc(new int[]{12579, 12580, 12581, 12582});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        // Failures and successes reach these methods through onFailure and onSuccess, which cast
        // the untyped data to LocationBean.
        public void a(BusinessResponse response, LocationBean bean, String apiName) {
            Log.w(TAG, "city request failed: " + response.getErrorMsg());
            f();
        }

        public void b(BusinessResponse response, LocationBean bean, String apiName) {
            requesting.set(false);
            // The city also goes into the shared location bean, which is cached again and then
            // published to event-bus listeners by g().
            cityName = bean.getCity();
            location.setCity(cityName);
            cache.save(location);
            g();
        }

        @Override
        public void onFailure(BusinessResponse response, Object data, String apiName) {
            a(response, (LocationBean) data, apiName);
        }

        @Override
        public void onSuccess(BusinessResponse response, Object data, String apiName) {
            b(response, (LocationBean) data, apiName);
        }
    };
}
