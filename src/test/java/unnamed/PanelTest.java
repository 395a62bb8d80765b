/*
 * Robolectric tests that drive the device panel screen and check the device state held by
 * Cloud.get().devices. Each test logs a user in, adds devices or a group for that user, and opens
 * the panel by tapping its row on the home screen, so the panel gets the same intent the home list
 * builds. It then finds the panel's widgets by type in the window's view tree, acts on them, and
 * calls LoginTest.idle() so queued work runs before each check. Cloud-side changes such as
 * reports, renames, removals and online state are expected to reach the open panel. One test
 * registers an extra route, and the @After method sets the routes up again.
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
import android.os.BatteryManager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.router.RouterApp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.widget.NumberPicker;
import com.tuya.smart.widget.colorpicker.ColorPicker;
import com.tuya.smart.panel.reactnative.view.TYRCTSeekBar;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.type.GroupNameEditEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.weigan.loopview.LoopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ble.BleDevice;
import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    /**
     * Id of the user logged in for the test; devices and groups are added under it.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        uid = HomeTest.logIn();
    }

    @After
    public void restoreRoutes() {
        // Runs after every test, setting the router up again from ActionRouter, because the first
        // test registers its own provider while it runs.
        RouterApp.getInstance().initRoute(ActionRouter.getInstance());
    }

    /** The panel a tap on the home row of name opens. */
    private static PanelActivity open(String name) {
        // setup() takes the home screen through create, start and resume, and the idle lets its
        // device list load before HomeTest.row looks up the row.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        HomeTest.row(home, name).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails here if the tap started some other screen, rather than later on a missing view.
        assertEquals(PanelActivity.class.getName(), intent.getComponent().getClassName());
        // The panel is built from the intent the tap produced, so it gets the device extras the
        // home list put there, and it is idled so its loading has run before it is returned.
        PanelActivity panel = Robolectric.buildActivity(PanelActivity.class, intent).setup().get();
        LoginTest.idle();
        return panel;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static <T extends View> T view(Activity activity, Class<T> type) {
        // Searches from the decor view, so the toolbar and every other part of the window are
        // covered; throws IndexOutOfBoundsException when the window has no view of that type.
        return views(activity.getWindow().getDecorView(), type).get(0);
    }

    @Test
    public void aDevicePanelOpensFromItsRowWithItsNameAndItsMoreMenuAndBack() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        // Adds a provider whose a() maps "panel_more" to LoginActivity, so the more item starts a
        // screen the test can recognise.
        ActionRouter.getInstance().registerProvider(new ActionProvider() {
            @Override
            protected void a() {
                add("panel_more", LoginActivity.class);
            }

            @Override
            public String b() {
                return "more-test";
            }
        });
        PanelActivity panel = open("Lamp");
        Toolbar toolbar = view(panel, Toolbar.class);
        assertEquals("Lamp", toolbar.getTitle().toString());
        // Fires the menu item as if it were tapped, without the overflow menu being shown.
        toolbar.getMenu().performIdentifierAction(R.id.panel_more, 0);
        Intent more = shadowOf(panel).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(lamp, more.getStringExtra("extra_panel_dev_id"));
        // The default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, more.getIntExtra("extra_panel_more_panel", -1));
        // The first ImageButton inside the toolbar is taken as its back button; tapping it
        // finishes the panel.
        views(toolbar, android.widget.ImageButton.class).get(0).performClick();
        assertTrue(panel.isFinishing());

        // A Bluetooth device's panel loads while its scan looks for it, and hears what the scan heard.
        BleDevice bulb = BleDevice.switchOn("light", "1.0.0");
        // A pairing token is fetched from the cloud and used to activate the switched-on bulb, so
        // "Bluetooth light" appears in the home list.
        Cloud.get().config.activate(Business.syncRequest(new ApiParams("ble.config.token"), JSONObject.class).getString("token"), bulb.name, "light", "1.0.0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        HomeTest.row(home, "Bluetooth light").performClick();
        // Only create() runs, so the listener is in place before the idle lets the scan run; with
        // setup() the first events could come before it.
        panel = Robolectric.buildActivity(PanelActivity.class, shadowOf(home).getNextStartedActivity()).create().get();
        List<Object> heard = new ArrayList<>();
        // Records the arguments of every host call in order, flattened into one list.
        panel.host.addListener((method, args) -> heard.addAll(List.of(args)));
        LoginTest.idle();
        // Loading turns on, the scan reports the bulb's MAC, then loading turns off and the
        // offline view is hidden.
        assertEquals(List.of("loading", true, "scanResult", bulb.mac, "loading", false, "offlineViewVisible", false), heard);
        bulb.leave();
        panel = open("Bluetooth light");
        // With the bulb gone, the top bar's second child shows the waiting text rather than a
        // status.
        assertEquals("Please wait…", ((TextView) views(panel.getWindow().getDecorView(), android.widget.RelativeLayout.class).get(0).getChildAt(1)).getText().toString());
    }

    @Test
    public void eachControlPublishesItsDpAndTheDevicesReportComesBack() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        PanelActivity panel = open("Lamp");

        // Each control is tapped and idled, then its dp is read back from the device in the cloud.
        view(panel, SwitchButton.class).performClick();
        LoginTest.idle();
        assertEquals(true, Cloud.get().devices.dps(lamp).get("1"));

        view(panel, LoopView.class).performClick();
        LoginTest.idle();
        assertEquals("colour", Cloud.get().devices.dps(lamp).get("2"));

        TYRCTSeekBar bar = view(panel, TYRCTSeekBar.class);
        // The seek bar covers 25 to 255 in steps of 5, so its maximum is (255 - 25) / 5 = 46.
        assertEquals((255 - 25) / 5, bar.getMax());
        bar.setProgress(20, true);
        // Only the stop-tracking callback publishes, so it is called directly; progress 20 gives
        // 25 + 20 * 5 = 125.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        LoginTest.idle();
        assertEquals(125, Cloud.get().devices.dps(lamp).get("3"));

        ColorPicker picker = view(panel, ColorPicker.class);
        // A 360-pixel width is laid out so the touch has a position to be read from; the release
        // at x = 120 is published as 120.
        picker.layout(0, 0, 360, 40);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 10, 0));
        LoginTest.idle();
        assertEquals(120, Cloud.get().devices.dps(lamp).get("4"));

        // The device is used by hand: the panel follows without publishing it back.
        Cloud.get().devices.report(lamp, "{\"1\":false,\"2\":\"scene\",\"3\":200}");
        LoginTest.idle();
        assertFalse(view(panel, SwitchButton.class).isChecked());
        assertEquals("scene", view(panel, LoopView.class).getText().toString());
        // The reported 200 becomes progress (200 - 25) / 5 = 35.
        assertEquals((200 - 25) / 5, bar.getProgress());
        // dp "1" is still the reported false, so the switch's update from the report was not
        // published back.
        assertEquals(false, Cloud.get().devices.dps(lamp).get("1"));

        Cloud.get().devices.setOnline(lamp, false);
        LoginTest.idle();
        ViewGroup topBar = views(panel.getWindow().getDecorView(), android.widget.RelativeLayout.class).get(0);
        assertEquals("Offline", ((TextView) topBar.getChildAt(1)).getText().toString());
        // While offline, a tap shows a toast and the switch stays off.
        view(panel, SwitchButton.class).performClick();
        LoginTest.idle();
        assertEquals("The device is offline", ShadowToast.getTextOfLatestToast());
        assertFalse(view(panel, SwitchButton.class).isChecked());
    }

    @Test
    public void aNumberPickerSetsAShortRange() {
        String heater = Cloud.get().devices.addDevice(uid, "Heater", "heater");
        PanelActivity panel = open("Heater");
        NumberPicker picker = view(panel, NumberPicker.class);
        // Child 2 steps the value up, child 0 steps it down and child 1 shows it.
        picker.getChildAt(2).performClick();
        picker.getChildAt(2).performClick();
        LoginTest.idle();
        // Two steps up end at 7.
        assertEquals(7, Cloud.get().devices.dps(heater).get("2"));
        picker.getChildAt(0).performClick();
        picker.getChildAt(0).performClick();
        picker.getChildAt(0).performClick();
        LoginTest.idle();
        // It goes no lower than the dp's minimum.
        assertEquals(5, Cloud.get().devices.dps(heater).get("2"));
        assertEquals("5", ((TextView) picker.getChildAt(1)).getText().toString());
    }

    @Test
    public void theTopBarSendsItsClicksAndShowsTheBatteryWhileTheWakeLockIsHeld() {
        Cloud.get().devices.addDevice(uid, "Plug", "plug");
        PanelActivity panel = open("Plug");
        List<String> clicks = new ArrayList<>();
        // Keeps only receiveEvent calls and records the "type" of the map in their third argument.
        panel.host.addListener((method, args) -> {
            if ("receiveEvent".equals(method)) {
                clicks.add(((com.facebook.react.bridge.ReadableMap) args[2]).getString("type"));
            }
        });
        android.widget.RelativeLayout topBar = views(panel.getWindow().getDecorView(), android.widget.RelativeLayout.class).get(0);
        // The status text sends "centerText" and a tap on the bar itself sends "layout"; neither
        // closes the panel, only child 0 does.
        topBar.getChildAt(1).performClick();
        topBar.performClick();
        assertEquals(List.of("centerText", "layout"), clicks);
        assertFalse(panel.isFinishing());
        topBar.getChildAt(0).performClick();
        assertTrue(panel.isFinishing());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        LoginTest.idle();
        assertEquals("Battery 40%", ((TextView) topBar.getChildAt(2)).getText().toString());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void aDeviceRemovedOrRenamedElsewhereAndAPageCloseReachThePanel() {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        PanelActivity panel = open("Lamp");
        // The cloud-side rename reaches the open panel's title after an idle.
        Cloud.get().devices.rename(lamp, "Reading lamp");
        LoginTest.idle();
        assertEquals("Reading lamp", view(panel, Toolbar.class).getTitle().toString());

        Cloud.get().devices.remove(lamp);
        LoginTest.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This device was removed from your account.", shadowOf(dialog).getMessage().toString());
        // Confirming the removal dialog finishes the panel.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
        assertTrue(panel.isFinishing());

        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        PanelActivity other = open("Plug");
        // The post is checked at once, without an idle; a close event for another id leaves the
        // panel open, and one for its own device id finishes it.
        TuyaSdk.getEventBus().post(new PageCloseEventModel("someone-else"));
        assertFalse(other.isFinishing());
        TuyaSdk.getEventBus().post(new PageCloseEventModel(plug));
        assertTrue(other.isFinishing());
    }

    @Test
    public void aGroupPanelControlsEveryDeviceOfTheGroup() throws Exception {
        String one = Cloud.get().devices.addDevice(uid, "Lamp one", "light");
        String two = Cloud.get().devices.addDevice(uid, "Lamp two", "light");
        long group = Cloud.get().devices.addGroup(uid, "Lamps", one, two);
        // Device one starts offline while two is online, so the group opens as online.
        Cloud.get().devices.setOnline(one, false);
        PanelActivity panel = open("Lamps");
        // Online while any of its devices is, at open and on each device's change.
        TextView status = (TextView) views(panel.getWindow().getDecorView(), android.widget.RelativeLayout.class).get(0).getChildAt(1);
        assertEquals("Online", status.getText().toString());
        Cloud.get().devices.setOnline(one, true);
        assertEquals("Lamps", view(panel, Toolbar.class).getTitle().toString());
        // One tap on the group's switch sets dp "1" on both member devices.
        view(panel, SwitchButton.class).performClick();
        LoginTest.idle();
        assertEquals(true, Cloud.get().devices.dps(one).get("1"));
        assertEquals(true, Cloud.get().devices.dps(two).get("1"));
        assertTrue(view(panel, SwitchButton.class).isChecked());
        // The group rename event changes the title at once, without an idle.
        TuyaSdk.getEventBus().post(new GroupNameEditEventModel(group, "All lamps"));
        assertEquals("All lamps", view(panel, Toolbar.class).getTitle().toString());
        // The home list loads again, as after a rename from the "more" screen.
        new HomeRouter().reload();
        LoginTest.idle();
        // After the reload, the status keeps following its members: "Online" while one is still
        // online, "Offline" once both are off.
        Cloud.get().devices.setOnline(two, false);
        LoginTest.idle();
        assertEquals("Online", status.getText().toString());
        Cloud.get().devices.setOnline(one, false);
        LoginTest.idle();
        assertEquals("Offline", status.getText().toString());

        // A member that the group is shared with switches it too.
        Cloud.get().devices.setOnline(two, true);
        // The first user's session id is kept because HomeTest.logIn then logs in a second user.
        String sid = TuyaUser.getUserInstance().getUser().getSid();
        Cloud.get().shares.share(uid, HomeTest.logIn(), one);
        // Called with the first user's session, this shares the group with the second user, who
        // already holds device one.
        Cloud.get().call("share.add", Map.of("account", TuyaUser.getUserInstance().getUser().getUsername(), "groupIds", "[" + group + "]"), sid);
        view(open("Lamps"), SwitchButton.class).performClick();
        LoginTest.idle();
        // Device two was set online again, and the second user's tap turns its dp "1" from true to
        // false.
        assertEquals(false, Cloud.get().devices.dps(two).get("1"));
    }
}
