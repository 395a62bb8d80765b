/*
 * Tests map panels and map view managers by converting between coordinates and screen points with
 * MapView.toScreen and fromScreen, and by reading pixels from shots. Tracker tests push fixes in
 * as device reports and check whether the map centre follows a fix or stays where the user left
 * it. Manager tests build maps through the shared ReactStandInHost helpers and collect the region
 * events sent to script. A fix is a string of latitude, longitude and a radius in metres, and the
 * cloud checks it when it is reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.PanelDrawingTest.find;
import static unnamed.PanelDrawingTest.host;
import static unnamed.PanelDrawingTest.shot;
import static unnamed.PanelDrawingTest.touch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.ReactStandInHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cloud.Cloud;
import cloud.CloudException;
import maps.MapView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelMapTest {

    private static void assertCentre(MapView map, double latitude, double longitude) {
        // fromScreen returns latitude at index 0 and longitude at index 1. The centre is taken at
        // half the view's size and compared to within 1e-6 degrees.
        double[] centre = map.fromScreen(map.getWidth() / 2f, map.getHeight() / 2f);
        assertEquals(latitude, centre[0], 1e-6);
        assertEquals(longitude, centre[1], 1e-6);
    }

    private static MapView map(ReactStandInHost host, String manager, int width, int height, double latitude, double longitude, double span) {
        // region gives both deltas the same span. The size is set only when width is positive, so
        // passing 0 leaves the map unsized for the test of the deferred region.
        MapView map = (MapView) host.createView(manager);
        host.setProp(map, "region", JavaOnlyMap.of("latitude", latitude, "longitude", longitude, "latitudeDelta", span, "longitudeDelta", span));
        if (width > 0) {
            host.setProp(map, "width", width);
            host.setProp(map, "height", height);
        }
        return map;
    }

    /** The region change events script receives. */
    private static List<ReadableMap> regions(ReactStandInHost host) {
        List<ReadableMap> events = new ArrayList<>();
        // args[2] is the event's payload map. Events count only once this listener is registered,
        // so call this before the actions being measured.
        host.addListener((method, args) -> events.add((ReadableMap) args[2]));
        return events;
    }

    @Test
    public void aTrackersPanelShowsItsWayAndItsLastFixAndFollowsItOutOfTheRegionTheUserMovedTo() throws Exception {
        String bike = Cloud.get().devices.addDevice(HomeTest.logIn(), "Bike", "tracker");
        // The first fix is reported before the panel opens, so the map opens centred on it.
        Cloud.get().devices.report(bike, "{\"1\":\"52.52,13.405,300\"}");
        MapView map = find(PanelDrawingTest.open("Bike").getWindow().getDecorView(), MapView.class);
        assertCentre(map, 52.52, 13.405);
        Cloud.get().devices.report(bike, "{\"1\":\"52.522,13.407,300\"}");
        LoginTest.idle();
        Bitmap shot = shot(map);
        PointF from = map.toScreen(52.52, 13.405);
        PointF to = map.toScreen(52.522, 13.407);
        // The track joins the first and second fixes, so the midpoint of their two screen points
        // lies on the drawn line.
        assertEquals(0xFFE53935, shot.getPixel(Math.round((from.x + to.x) / 2), Math.round((from.y + to.y) / 2)));
        // The circle the last fix lies in, 300 m round it.
        PointF inside = map.toScreen(52.52, 13.407);
        // (52.52, 13.407) is about 222 m south of the last fix, inside the 300 m circle. (52.52,
        // 13.412) is about 222 m south and 339 m east, roughly 405 m away, so it lies outside the
        // circle.
        int area = shot.getPixel(Math.round(inside.x), Math.round(inside.y));
        assertTrue(Color.blue(area) > Color.red(area));
        PointF outside = map.toScreen(52.52, 13.412);
        assertEquals(0xFFECE8DC, shot.getPixel(Math.round(outside.x), Math.round(outside.y)));
        // A fix that stays in view leaves the centre where it was.
        assertCentre(map, 52.52, 13.405);

        touch(map, 150, 100, MotionEvent.ACTION_DOWN);
        touch(map, 150, 160, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        LoginTest.idle();
        // moved records which coordinates lie under (150, 100) after the drag. The next fix, close
        // by, leaves the map at that drag position.
        double[] moved = map.fromScreen(150, 100);
        Cloud.get().devices.report(bike, "{\"1\":\"52.524,13.407,30\"}");
        LoginTest.idle();
        assertCentre(map, moved[0], moved[1]);
        // A fix far outside the region the user dragged to makes the map re-centre on it.
        Cloud.get().devices.report(bike, "{\"1\":\"52.6,13.5,30\"}");
        LoginTest.idle();
        assertCentre(map, 52.6, 13.5);
    }

    @Test
    public void aDragsMovesMayMergeButWhereItSettledAlwaysArrives() {
        ReactStandInHost host = host();
        MapView map = map(host, "GoogleMapView", 300, 200, 10, 20, 1);
        LoginTest.idle();
        // Registered after the first idle, so the region event from creating the map is not
        // counted.
        List<ReadableMap> events = regions(host);
        // Down and the first move share (100, 100), and the later moves reach x 130 and then x
        // 160. Four moves still yield only two events: one marked continuous during the drag and a
        // final one on release.
        touch(map, 100, 100, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);
        touch(map, 130, 100, MotionEvent.ACTION_MOVE);
        touch(map, 160, 100, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        LoginTest.idle();
        assertEquals(2, events.size());
        assertEquals(true, events.get(0).getBoolean("continuous"));
        assertEquals(false, events.get(1).getBoolean("continuous"));
        // After the drag the centre is whatever fromScreen reports at (150, 100). Both events
        // carry that longitude, so even the merged continuous event already shows where the drag
        // settled.
        double[] centre = map.fromScreen(150, 100);
        assertEquals(centre[1], events.get(0).getMap("region").getDouble("longitude"), 1e-9);
        assertEquals(centre[1], events.get(1).getMap("region").getDouble("longitude"), 1e-9);
    }

    @Test
    public void aRegionWaitsForTheSizeItsMapIsLaidOutAt() {
        ReactStandInHost host = host();
        List<ReadableMap> events = regions(host);
        // A width of 0 skips sizing, and no region event is sent until width and height arrive.
        MapView map = map(host, "AMapView", 0, 0, 31.23, 121.47, 0.2);
        LoginTest.idle();
        assertEquals(0, events.size());
        host.setProp(map, "width", 200);
        host.setProp(map, "height", 200);
        LoginTest.idle();
        ReadableMap region = events.get(0).getMap("region");
        assertEquals(31.23, region.getDouble("latitude"), 1e-4);
        assertEquals(121.47, region.getDouble("longitude"), 1e-4);
        // On a square map the degrees of latitude fill its height, and more of longitude show.
        assertEquals(0.2, region.getDouble("latitudeDelta"), 1e-3);
        // The bound 0.23 sits just under 0.2 / cos(31.23°) ≈ 0.234, the longitude span that keeps
        // one scale across a square map at that latitude.
        assertTrue(region.getDouble("longitudeDelta") > 0.23);
    }

    @Test
    public void aGeodesicLineTakesTheGreatCircle() {
        ReactStandInHost host = host();
        MapView map = map(host, "GoogleMapView", 300, 200, 40, 0, 60);
        View line = host.createView("GoogleMapPolyline");
        host.setProp(line, "coordinates", new JavaOnlyArray(JavaOnlyMap.of("latitude", 40, "longitude", -30),
                JavaOnlyMap.of("latitude", 40, "longitude", 30)));
        host.setProp(line, "strokeWidth", 3);
        host.addChild(map, line);
        LoginTest.idle();
        PointF straight = map.toScreen(40, 0);
        // Half way along the great circle from (40, -30) to (40, 30).
        PointF great = map.toScreen(Math.toDegrees(Math.atan(Math.tan(Math.toRadians(40)) / Math.cos(Math.toRadians(30)))), 0);
        // Without geodesic, the line is straight on screen and passes through (40, 0). The
        // great-circle midpoint is at about 44.1° latitude, so once geodesic is set the straight
        // point is no longer painted.
        assertEquals(Color.RED, shot(map).getPixel(Math.round(straight.x), Math.round(straight.y)));
        host.setProp(line, "geodesic", true);
        LoginTest.idle();
        Bitmap shot = shot(map);
        assertNotEquals(Color.RED, shot.getPixel(Math.round(straight.x), Math.round(straight.y)));
        assertEquals(Color.RED, shot.getPixel(Math.round(great.x), Math.round(great.y)));
    }

    @Test
    public void aTrackerReportsOnlyAFixWithinTheGlobe() throws Exception {
        String bike = Cloud.get().devices.addDevice(HomeTest.logIn(), "Bike", "tracker");
        // Refused fixes: latitude 91 is above 90, longitude 181 is above 180, one has a negative
        // radius, one has only two fields, one is not numeric, and one is a bare number instead of
        // a string. Each is rejected with code DP_VALUE_INVALID.
        for (String fix : new String[]{"\"91,0,5\"", "\"0,181,5\"", "\"0,0,-1\"", "\"0,0\"", "\"a,b,c\"", "5"}) {
            assertEquals("DP_VALUE_INVALID", assertThrows(CloudException.class,
                    () -> Cloud.get().devices.report(bike, "{\"1\":" + fix + "}")).getCode());
        }
        // A negative latitude and a fractional radius are accepted and stored exactly as sent.
        Cloud.get().devices.report(bike, "{\"1\":\"-33.86,151.21,12.5\"}");
        assertEquals("-33.86,151.21,12.5", Cloud.get().devices.dps(bike).get("1"));
    }
}
