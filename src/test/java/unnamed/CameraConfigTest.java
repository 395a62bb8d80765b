/*
 * Drives the camera add flow through the add-device menu, the Wi-Fi form, the camera search list
 * and the bind screen, checking each screen against cameras that Cloud switches on, resets or
 * switches off. setUp logs a user in, registers the network Home with password secret12, and opens
 * HomeActivity. Tests then call search, add and added in that order. Every camera a test switches
 * on goes into cameras, so switchOffCameras switches it off after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tuyasmart.stencil.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class CameraConfigTest {
    /**
     * Opened once per test in setUp. search starts from its menu, and the home list is read from
     * it after a bind.
     */
    private HomeActivity home;
    /**
     * Ids returned by Cloud switchOn, in the order the cameras were switched on.
     */
    private final List<String> cameras = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        HomeTest.logIn();
        // search always types the SSID Home, so secret12 is the password that matches this
        // network, and any other password typed in a test does not.
        Cloud.get().cameras.addNetwork("Home", "secret12");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
    }

    @After
    public void switchOffCameras() {
        for (String camera : cameras) {
            Cloud.get().cameras.switchOff(camera);
        }
    }

    private String switchOn(String name) {
        // Keeps the id that Cloud returns and hands back that same id by reading the last list
        // entry.
        cameras.add(Cloud.get().cameras.switchOn(name));
        return cameras.get(cameras.size() - 1);
    }

    /**
     * Moves the main looper's clock forward and runs every delayed task that falls due in that
     * span. Tests use 4 s for the camera joining, 30 s for the bind wait, and 25 s for the search
     * timeout.
     */
    private static void waitFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The camera search, reached as the add-device list opens it: the Wi-Fi typed, the way chosen. */
    private CameraDevListConfigActivity search(String password, boolean hotspot) {
        // Each call walks the whole path again from the home menu, so two calls give two separate
        // search screens, as the switched-off test needs.
        shadowOf(home).clickMenuItem(com.tuyasmart.stencil.R.string.add_device);
        AddDeviceActivity add = LoginTest.next(home, AddDeviceActivity.class);
        // Position 3 of the add-device list must lead to CameraWifiActivity, the screen that the
        // following LoginTest.next expects.
        shadowOf((ListView) add.findViewById(R.id.me_list)).performItemClick(3);
        CameraWifiActivity wifi = LoginTest.next(add, CameraWifiActivity.class);
        LoginTest.type(wifi, R.id.wifi_ssid, "Home");
        LoginTest.type(wifi, R.id.wifi_password, password);
        ((CheckBox) wifi.findViewById(R.id.wifi_hotspot)).setChecked(hotspot);
        LoginTest.click(wifi, R.id.wifi_next);
        CameraDevListConfigActivity search = LoginTest.next(wifi, CameraDevListConfigActivity.class);
        LoginTest.idle();
        return search;
    }

    private static List<String> listed(Activity search) {
        ListView list = search.findViewById(R.id.config_list);
        // populateItems turns the adapter's rows into child views so getChildAt can read them.
        // Each row is cast to TextView.
        shadowOf(list).populateItems();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** Taps the camera and confirms it. */
    private static void add(Activity search, String name) {
        // The tapped position is the camera's index in listed. The newest AlertDialog is then the
        // confirmation that the tap opened, and its positive button accepts it.
        shadowOf((ListView) search.findViewById(R.id.config_list)).performItemClick(listed(search).indexOf(name));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The bind screen after a camera was added with this Wi-Fi password and the waiting is over. */
    private CameraBindActivity added(String name, String password) {
        // Always takes the hotspot way. After the tap, 30 seconds of looper time pass so the bind
        // screen shows its final status.
        CameraDevListConfigActivity search = search(password, true);
        add(search, name);
        CameraBindActivity bind = LoginTest.next(search, CameraBindActivity.class);
        waitFor(30);
        return bind;
    }

    private static boolean online(String uuid) {
        // Scans the cameras that Cloud reports in mode online and matches on their uuid key, which
        // holds the id switchOn returned.
        for (Map<String, Object> camera : Cloud.get().cameras.inMode("online")) {
            if (uuid.equals(camera.get("uuid"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aCameraOnItsHotspotTakesTheWifiAndIsBound() {
        String camera = switchOn("Front door");
        CameraDevListConfigActivity search = search("secret12", true);
        assertEquals("Add a camera on its hotspot", search.getTitle().toString());
        assertEquals("Tap your camera to add it.", text(search, R.id.config_tip));
        assertTrue(listed(search).contains("Front door"));

        add(search, "Front door");
        // Confirming shows a toast naming the camera, starts CameraBindActivity and finishes the
        // search screen.
        assertEquals("Sending the Wi-Fi to Front door…", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CameraBindActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(search.isFinishing());
        // The camera read the encrypted password: it joins the Wi-Fi.
        waitFor(4);
        // After 4 seconds the camera must be in the online list.
        assertTrue(online(camera));
    }

    @Test
    public void theBoundCameraRegistersAndAppearsOnTheHomeList() {
        String camera = switchOn("Garden");
        CameraBindActivity bind = added("Garden", "secret12");
        assertEquals("Added: Garden", text(bind, R.id.bind_status));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bind_done).getVisibility());
        // The bound camera now has a row on the home list opened in setUp, with status Off.
        assertEquals("Off", ((TextView) HomeTest.row(home, "Garden").findViewById(R.id.row_status)).getText().toString());
        // It answers only to the password the cloud made for it now.
        assertFalse(Cloud.get().cameras.opens(camera, null));
    }

    @Test
    public void aWrongWifiPasswordSendsTheCameraBackToApModeAndTheBindFails() {
        String camera = switchOn("Porch");
        CameraBindActivity bind = added("Porch", "wrong-password");
        // With the wrong password the camera never comes online, and the home list stays empty.
        assertEquals("Porch could not join the Wi-Fi. Check its name and password.", text(bind, R.id.bind_status));
        assertFalse(online(camera));
        assertEquals(0, ((ListView) home.findViewById(R.id.device_list)).getCount());
    }

    @Test
    public void aCameraOnAnAccountAlreadyIsRefusedInApMode() {
        String camera = switchOn("Hall");
        added("Hall", "secret12");
        // reset makes the already bound camera findable again. This search runs in AP mode, since
        // hotspot is false, and the tap is refused with an error while the search screen stays
        // open.
        Cloud.get().cameras.reset(camera);
        CameraDevListConfigActivity search = search("secret12", false);
        assertEquals("Add a camera in AP mode", search.getTitle().toString());
        add(search, "Hall");
        assertEquals("This camera has been added to an account already.", text(search, R.id.config_error));
        assertFalse(search.isFinishing());
    }

    @Test
    public void aCameraSwitchedOffBeforeTheTapIsGoneInEitherWay() {
        String camera = switchOn("Attic");
        CameraDevListConfigActivity hotspot = search("secret12", true);
        CameraDevListConfigActivity apMode = search("secret12", false);
        // Both searches listed Attic before it went off, and each way then shows its own error on
        // the tap.
        Cloud.get().cameras.switchOff(camera);
        add(hotspot, "Attic");
        assertEquals("Attic is no longer near the phone in AP mode.", text(hotspot, R.id.config_error));
        add(apMode, "Attic");
        assertEquals("The camera does not answer. Move the phone closer to it.", text(apMode, R.id.config_error));
    }

    @Test
    public void theSearchTimesOutWithNoCameraInRangeAndStopsWhenAsked() {
        CameraDevListConfigActivity search = search("secret12", false);
        // With no camera switched on, 25 seconds let the search time out with its error.
        waitFor(25);
        assertEquals("No camera was found. Check that it is in AP mode and near the phone.", text(search, R.id.config_error));

        CameraDevListConfigActivity stopped = search("secret12", false);
        // After stop, a camera switched on later stays unlisted and no error text appears, even
        // after 25 seconds.
        LoginTest.click(stopped, R.id.config_stop);
        switchOn("Late");
        waitFor(25);
        assertTrue(listed(stopped).isEmpty());
        assertEquals("", text(stopped, R.id.config_error));
    }
}
