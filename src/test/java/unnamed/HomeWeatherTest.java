/*
 * Robolectric tests that drive the home screen's weather header through location. They grant or
 * request location permission, feed GPS fixes through the shadow LocationManager, then check the
 * city, the coordinates held by TuyaSdk, the LocationEventModel events heard on the SDK event bus,
 * the saved location preference and the shown weather against what Cloud.get().weather gives for
 * that city. Before each test, setUp clears the CityLocationManager and LocationCache singletons
 * by reflection and registers the listener, and tearDown undoes the registration. Tests also
 * change network availability, the network country, provider state and the AsyncTask executor to
 * reach the retry, timeout and locator-choice paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import anetwork.channel.cache.CacheManager;

import com.tuya.smart.router.RouterApp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.event.type.LocationEventModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {
    /**
     * Registered on the event bus in setUp; events below is the same list object, so tests read
     * what this listener heard.
     */
    private final Events listener = new Events();
    private final List<LocationEventModel> events = listener.heard;
    private Application app;

    /**
     * Records each LocationEventModel passed to onEvent, in arrival order, so tests can count
     * events and read their cities.
     */
    public static class Events {
        final List<LocationEventModel> heard = new ArrayList<>();

        public void onEvent(LocationEventModel event) {
            heard.add(event);
        }
    }

    /**
     * Order matters: logging in comes first, then the application is fetched and the singletons
     * are cleared before the listener is registered, so singletons made during the test are built
     * from this test's application.
     */
    @Before
    public void setUp() throws Exception {
        HomeTest.logIn();
        app = RuntimeEnvironment.getApplication();
        newProcess();
        TuyaSdk.getEventBus().register(listener);
    }

    /** The app starts anew: its location singletons are made again from this application. */
    private static void newProcess() throws Exception {
        // Sets the static field named instance to null on both classes, so the next getInstance
        // call builds a fresh object; getDeclaredField throws NoSuchFieldException if either class
        // has no field with exactly that name.
        for (Class<?> type : new Class<?>[]{CityLocationManager.class, LocationCache.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Unregistering stops this test's listener from collecting events in later tests.
     */
    @After
    public void tearDown() {
        TuyaSdk.getEventBus().unregister(listener);
        // Hands RouterApp the ActionRouter instance again after each test, since one test
        // registers an extra provider on it.
        RouterApp.getInstance().initRoute(ActionRouter.getInstance());
    }

    private LocationManager gps() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The phone's GPS finds it at this place. */
    private void fix(double latitude, double longitude) {
        // Time and elapsed-realtime nanos are set to now so the fix reads as fresh;
        // simulateLocation hands it to listeners registered on the shadow LocationManager, and
        // idle runs the main-looper work it triggers before any assertion.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps()).simulateLocation(location);
        LoginTest.idle();
    }

    private HomeActivity home() {
        // Both permissions are granted before the activity is built, so the screen locates at once
        // instead of stopping at a permission request as in the first test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void assertShowsWeatherOf(HomeActivity home, String city) {
        // Expected values come from the same Cloud weather map the app shows: for example,
        // temperature 20 and condition "Sunny" would be expected as "20°C Sunny".
        Map<String, Object> weather = Cloud.get().weather.weather(city);
        assertEquals(city, text(home, R.id.weather_city));
        assertEquals(weather.get("temperature") + "°C " + weather.get("condition"), text(home, R.id.weather_temperature));
        // The icon is looked up by the name "weather_" plus the map's icon value among the
        // package's drawables; getIdentifier returns 0 when no such drawable exists.
        int icon = home.getResources().getIdentifier("weather_" + weather.get("icon"), "drawable", home.getPackageName());
        assertEquals(icon, shadowOf(((android.widget.ImageView) home.findViewById(R.id.weather_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeAsksForLocationThenFindsThePhonesCity() {
        // Built with no permissions granted, so the activity's request is captured by the shadow
        // and the user's answer is replayed by calling onRequestPermissionsResult directly.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The user allows it.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        LoginTest.idle();
        // The fix 52.52, 13.41 is expected to resolve to Berlin, reach TuyaSdk's coordinates, post
        // exactly one event and be saved under the "location" key of the TY_LOCATION preferences.
        fix(52.52, 13.41);
        LocationBean here = CityLocationManager.getInstance(app).location();
        assertEquals("Berlin", here.getCity());
        assertEquals(52.52, TuyaSdk.getLatitude(), 1e-9);
        assertEquals(13.41, TuyaSdk.getLongitude(), 1e-9);
        assertEquals(1, events.size());
        assertEquals("Berlin", events.get(0).getLocation().getCity());
        assertTrue(app.getSharedPreferences("TY_LOCATION", 0).getString("location", "").contains("Berlin"));
        // Found: the phone's GPS is no longer asked.
        assertTrue(shadowOf(gps()).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void headerShowsTheWeatherItsTipAndFollowsTheCityAndTheMicOpensTheVoiceGuide() {
        HomeActivity home = home();
        // Before any fix arrives, the header shows the placeholder text.
        assertEquals("Locating…", text(home, R.id.weather_city));
        fix(1.29, 103.85);
        assertShowsWeatherOf(home, "Singapore");
        TextView tip = home.findViewById(R.id.weather_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The expected tip is the "content" entry of the nested "tip" map in Singapore's weather.
        assertEquals(((Map<?, ?>) Cloud.get().weather.weather("Singapore").get("tip")).get("content"), tip.getText().toString());

        // Locating again waits for a fresh fix rather than the stale last one.
        shadowOf(gps()).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        CityLocationManager.getInstance(app).locate();
        LoginTest.idle();
        // The empty last-known Location is not taken as a new place: the city stays Singapore
        // until the next real fix.
        assertEquals("Singapore", CityLocationManager.getInstance(app).location().getCity());
        fix(30.05, 31.23);
        assertShowsWeatherOf(home, "Cairo");
        // After the move to Cairo, the tip view is expected to be hidden.
        assertEquals(View.GONE, tip.getVisibility());

        // Registers a route from "echo_guide" to WelcomeActivity; the microphone click is expected
        // to start that screen through the router.
        ActionRouter.getInstance().registerProvider(new ActionProvider() {
            @Override
            protected void a() {
                add("echo_guide", WelcomeActivity.class);
            }

            @Override
            public String b() {
                return "navigation-test";
            }
        });
        home.findViewById(R.id.weather_microphone).performClick();
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void aKeptFixShowsItsWeatherAtOnceAndLocatingStopsAfterTheTimeout() throws Exception {
        // The app's start gives the network library its cache rules in the background.
        for (int i = 0; i < 100 && !CacheManager.isCacheable("weather.get", Map.of()); i++) {
            Thread.sleep(20);
        }
        LocationBean kept = new LocationBean();
        kept.setLatitude(51.5);
        kept.setLongitude(-0.12);
        kept.setCity("London");
        // Saved before the activity is built, so home shows London's weather at once while GPS
        // listeners stay registered for a newer fix.
        LocationCache.getInstance(app).save(kept);
        HomeActivity home = home();
        assertShowsWeatherOf(home, "London");
        assertEquals(51.5, TuyaSdk.getLatitude(), 1e-9);
        assertTrue(!shadowOf(gps()).getLocationUpdateListeners().isEmpty());

        // Advancing the main looper by the timeout ends the attempt: the listeners are removed,
        // and the later fix at Berlin changes neither the city nor the event list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(CityLocationManager.LOCATE_TIMEOUT_MS));
        assertTrue(shadowOf(gps()).getLocationUpdateListeners().isEmpty());
        fix(52.52, 13.41);
        assertEquals("London", CityLocationManager.getInstance(app).location().getCity());
        assertTrue(events.isEmpty());
        // Locating can start again.
        CityLocationManager.getInstance(app).locate();
        LoginTest.idle();
        fix(52.52, 13.41);
        assertShowsWeatherOf(home, "Berlin");
        // Opened again offline: the weather that the network library's cache rules let the app keep.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertShowsWeatherOf(home(), "Berlin");
    }

    @Test
    public void aFailedCityRequestIsRetriedLaterAndGivenUpAfterThreeRetries() {
        List<Runnable> retries = new ArrayList<>();
        // AsyncTasks are queued in retries instead of running, so each retry runs only when the
        // test takes it from the list.
        ShadowPausedAsyncTask.overrideExecutor(retries::add);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        HomeActivity home = home();
        // Going offline after the screen is built lets the fix set the coordinates while the city
        // request fails and queues exactly one retry.
        shadowOf(network).setActiveNetworkInfo(null);
        fix(52.52, 13.41);
        // The place is known, its city not yet.
        assertEquals(52.52, TuyaSdk.getLatitude(), 1e-9);
        assertNull(CityLocationManager.getInstance(app).location().getCity());
        assertEquals(1, retries.size());

        shadowOf(network).setActiveNetworkInfo(online);
        retries.remove(0).run();
        LoginTest.idle();
        assertShowsWeatherOf(home, "Berlin");

        // Offline for good: three retries, then no more.
        shadowOf(network).setActiveNetworkInfo(null);
        CityLocationManager.getInstance(app).locate();
        LoginTest.idle();
        fix(51.5, -0.12);
        // Each retry run offline fails and queues the next one; after the third nothing is queued,
        // and the only event is still the earlier Berlin one.
        for (int retry = 0; retry < 3; retry++) {
            assertEquals(1, retries.size());
            retries.remove(0).run();
            LoginTest.idle();
        }
        assertTrue(retries.isEmpty());
        assertEquals(1, events.size());
        assertNull(CityLocationManager.getInstance(app).location().getCity());
        // The header keeps the weather it has when asking again fails.
        home.findViewById(R.id.weather_city).performClick();
        LoginTest.idle();
        assertShowsWeatherOf(home, "Berlin");
    }

    @Test
    public void inChinaAmapLocatesThePhone() throws Exception {
        // Network country "cn" is expected to make the manager pick AmapLocator, checked through
        // its private locator field.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("cn");
        HomeActivity home = home();
        Field locator = CityLocationManager.class.getDeclaredField("locator");
        locator.setAccessible(true);
        assertTrue(locator.get(CityLocationManager.getInstance(app)) instanceof AmapLocator);
        fix(30.25, 120.17);
        assertShowsWeatherOf(home, "Hangzhou");
        // After the fix is found through AmapLocator, no listeners remain on the phone's GPS.
        assertTrue(shadowOf(gps()).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withLocationOffNoSourceIsAskedAndTheTimeoutEndsTheAttempt() throws Exception {
        // Both providers are off; the loop runs once with an empty country and once with "cn", and
        // newProcess between runs lets each pick its locator afresh.
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(gps()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        for (String country : new String[]{"", "cn"}) {
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
            newProcess();
            HomeActivity home = home();
            assertTrue(shadowOf(gps()).getLocationUpdateListeners().isEmpty());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(CityLocationManager.LOCATE_TIMEOUT_MS));
            assertEquals("Locating…", text(home, R.id.weather_city));
            // After the timeout, the header still shows the placeholder and no latitude was
            // stored; the check after the loop confirms no event was posted in either run.
            assertNull(CityLocationManager.getInstance(app).location().getLatitude());
        }
        assertTrue(events.isEmpty());
    }
}
