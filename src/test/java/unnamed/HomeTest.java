/*
 * Tests the home screen on a logged-in account built through Cloud. It covers row order and
 * status, switching devices and groups, expanded dp chips and their dialogs, the shortcuts that
 * choose which chips show, navigation through routes, and events posted on the event bus. logIn
 * and row are shared with the camera tests. Each test creates devices through Cloud after setUp
 * logs in and before home builds the screen, then acts on views and checks both the views and
 * Cloud's dps. restoreRoutes runs after every test so routes a test registers do not reach the
 * next one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.router.RouterApp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;
import com.tuyasmart.stencil.event.type.AddDeviceEventModel;
import com.tuyasmart.stencil.event.type.DeviceTypeEventModel;
import com.tuyasmart.stencil.event.type.HomePageChangeEventModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Account id from logIn. Every device and group in these tests is created under it.
     */
    private String uid;

    /** A user logged in as the app logs in, with an account made on the cloud stand-in. */
    static String logIn() throws Exception {
        // Each call registers a fresh email, so a second call in one test gives a second account,
        // as the shared-member case needs.
        String email = LoginTest.newEmail();
        LoginTest.registerAccount("1", email, "secret1");
        // Both callbacks are empty, so the result is read afterwards from getUser once idle has
        // run.
        TuyaUser.getUserInstance().loginWithPassword("1", email, "secret1", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        LoginTest.idle();
        return TuyaUser.getUserInstance().getUser().getUid();
    }

    @Before
    public void setUp() throws Exception {
        uid = logIn();
    }

    @After
    public void restoreRoutes() {
        // A test's own routes give way to the app's again.
        RouterApp.getInstance().initRoute(ActionRouter.getInstance());
    }

    private HomeActivity home() {
        // setup brings the activity to resumed and visible, and idle then lets the list load
        // before any row is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        return home;
    }

    private static ListView list(Activity home) {
        ListView list = home.findViewById(R.id.device_list);
        // populateItems turns the adapter's rows into child views so callers can walk them with
        // getChildAt.
        shadowOf(list).populateItems();
        return list;
    }

    /**
     * Used by the camera tests too. Each call populates the list again, so callers fetch a row
     * afresh after any change. Rows match on the exact row_name text, the first match wins, and no
     * match throws AssertionError.
     */
    static View row(Activity home, String name) {
        ListView list = list(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.row_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        LoginTest.idle();
    }

    /** The chip of the dp named name on the row, after expanding it. */
    private static View chip(Activity home, String rowName, String name) {
        // Chips are the children of row_chips, matched on exact tv_name text. A null result means
        // no chip of that name, which is how the tests check a collapsed row.
        ViewGroup chips = row(home, rowName).findViewById(R.id.row_chips);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (name.equals(((TextView) chips.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return chips.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void homeListsGroupsThenDevicesOnlineFirstAndSwitchesThem() throws Exception {
        String plug = Cloud.get().devices.addDevice(uid, "Desk plug", "plug");
        String old = Cloud.get().devices.addDevice(uid, "Old plug", "plug");
        String lamp1 = Cloud.get().devices.addDevice(uid, "Lamp one", "light");
        String lamp2 = Cloud.get().devices.addDevice(uid, "Lamp two", "light");
        // Two lights are grouped as Lamps, and Old plug is set offline before the screen opens.
        Cloud.get().devices.addGroup(uid, "Lamps", lamp1, lamp2);
        Cloud.get().devices.setOnline(old, false);
        HomeActivity home = home();

        ListView list = list(home);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.row_name));
        }
        // The expected order traced from this setup: the group first, then the online devices in
        // reverse order of creation, then the offline plug last.
        assertEquals(List.of("Lamps", "Lamp two", "Lamp one", "Desk plug", "Old plug"), names);
        assertEquals("Offline", text(row(home, "Old plug"), R.id.row_status));
        assertEquals("Off", text(row(home, "Desk plug"), R.id.row_status));

        // The switch writes dp 1 on Cloud, after which both the row's status and its switch text
        // read On.
        click(row(home, "Desk plug").findViewById(R.id.row_switch));
        assertEquals(true, Cloud.get().devices.dps(plug).get("1"));
        assertEquals("On", text(row(home, "Desk plug"), R.id.row_status));
        assertEquals("On", text(row(home, "Desk plug"), R.id.row_switch));

        // A group's switch sets dp 1 on each member.
        click(row(home, "Lamps").findViewById(R.id.row_switch));
        assertEquals(true, Cloud.get().devices.dps(lamp1).get("1"));
        assertEquals(true, Cloud.get().devices.dps(lamp2).get("1"));
        assertEquals("On", text(row(home, "Lamps"), R.id.row_status));

        // An offline device's switch shows a toast instead.
        click(row(home, "Old plug").findViewById(R.id.row_switch));
        assertEquals("The device is offline", ShadowToast.getTextOfLatestToast());

        // A member that the plug is shared with switches it too.
        String member = logIn();
        Cloud.get().shares.share(uid, member, plug);
        // logIn made the member the current user, so this new home screen is the member's. Tapping
        // the shared plug turns dp 1 back from true to false.
        click(row(home(), "Desk plug").findViewById(R.id.row_switch));
        assertEquals(false, Cloud.get().devices.dps(plug).get("1"));
    }

    @Test
    public void aDeviceReportUpdatesItsRow() throws Exception {
        String plug = Cloud.get().devices.addDevice(uid, "Hall plug", "plug");
        HomeActivity home = home();
        // A report from the device updates the open row once idle runs, and going offline does the
        // same.
        Cloud.get().devices.report(plug, "{\"1\":true}");
        LoginTest.idle();
        assertEquals("On", text(row(home, "Hall plug"), R.id.row_status));
        Cloud.get().devices.setOnline(plug, false);
        LoginTest.idle();
        assertEquals("Offline", text(row(home, "Hall plug"), R.id.row_status));
    }

    @Test
    public void expandShowsDpChipsAndAnOffDeviceRefusesAllButItsSwitch() {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        HomeActivity home = home();
        // Chips show only after row_expand, so before it no Mode chip is found.
        assertNull(chip(home, "Lamp", "Mode"));
        click(row(home, "Lamp").findViewById(R.id.row_expand));
        assertEquals("white", ((TextView) chip(home, "Lamp", "Mode").findViewById(R.id.tv_status)).getText().toString());

        // On a device that is off, the Mode chip is refused with a toast and dp 2 keeps white,
        // while the Switch chip still sends dp 1.
        click(chip(home, "Lamp", "Mode"));
        assertEquals("Switch the device on first", ShadowToast.getTextOfLatestToast());
        assertEquals("white", Cloud.get().devices.dps(lamp).get("2"));

        click(chip(home, "Lamp", "Switch"));
        assertEquals(true, Cloud.get().devices.dps(lamp).get("1"));

        // A second tap on row_expand collapses the chips again.
        click(row(home, "Lamp").findViewById(R.id.row_expand));
        assertNull(chip(home, "Lamp", "Mode"));

        // A row or chip tapped as its device leaves the account does nothing.
        click(row(home, "Lamp").findViewById(R.id.row_expand));
        View row = row(home, "Lamp");
        View mode = chip(home, "Lamp", "Mode");
        // The device leaves the account while row and mode still hold the old views. The clicks
        // after this have nothing to assert; the test only needs them to complete.
        Cloud.get().devices.remove(lamp);
        LoginTest.idle();
        click(mode);
        click(row);
    }

    @Test
    public void enumAndValueDpsChangeThroughTheirDialogs() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        String sensor = Cloud.get().devices.addDevice(uid, "Sensor", "sensor");
        Cloud.get().devices.report(lamp, "{\"1\":true}");
        HomeActivity home = home();
        click(row(home, "Lamp").findViewById(R.id.row_expand));

        click(chip(home, "Lamp", "Mode"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup values = dialog.findViewById(R.id.enum_values);
        // The Mode dialog lists three values in enum_values. Child 1 is colour, and picking it
        // writes dp 2, closes the dialog and updates the chip.
        assertEquals(3, values.getChildCount());
        click(values.getChildAt(1));
        assertEquals("colour", Cloud.get().devices.dps(lamp).get("2"));
        assertFalse(dialog.isShowing());
        assertEquals("colour", ((TextView) chip(home, "Lamp", "Mode").findViewById(R.id.tv_status)).getText().toString());

        click(chip(home, "Lamp", "Brightness"));
        Dialog value = ShadowDialog.getLatestDialog();
        SeekBar bar = value.findViewById(R.id.seek_bar);
        // The bar's steps come from the expected range and step: (255 - 25) / 5 = 46. Progress 10
        // then gives 25 + 10 × 5 = 75, the value the label shows and dp 3 receives.
        assertEquals((255 - 25) / 5, bar.getMax());
        bar.setProgress(10);
        assertEquals("75", ((TextView) value.findViewById(R.id.value_text)).getText().toString());
        // setProgress only changed the label. The command goes out when the test calls
        // onStopTrackingTouch, as lifting a finger would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        LoginTest.idle();
        assertEquals(75, Cloud.get().devices.dps(lamp).get("3"));
        assertEquals("75", ((TextView) chip(home, "Lamp", "Brightness").findViewById(R.id.tv_status)).getText().toString());

        // A sensor has no switch, and its read-only alarm refuses a command.
        assertEquals(View.GONE, row(home, "Sensor").findViewById(R.id.row_switch).getVisibility());
        // The sensor row hides its switch. Its Alarm chip opens an enum dialog, and picking value
        // 1 is refused with a toast while dp 2 stays normal.
        click(row(home, "Sensor").findViewById(R.id.row_expand));
        click(chip(home, "Sensor", "Alarm"));
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.enum_values)).getChildAt(1));
        assertEquals("The device only reports its Alarm", ShadowToast.getTextOfLatestToast());
        assertEquals("normal", Cloud.get().devices.dps(sensor).get("2"));
    }

    @Test
    public void shortcutsChooseWhichChipsShowAndAreKept() {
        Cloud.get().devices.addDevice(uid, "Lamp", "light");
        HomeActivity home = home();
        click(row(home, "Lamp").findViewById(R.id.row_expand));
        // The shortcuts button opens a support AlertDialog whose list holds the chip titles.
        click(home.findViewById(R.id.shortcuts));
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        shadowOf(choices).populateItems();
        // mode stays 0 if no item reads Mode. Otherwise it ends as the last matching position.
        int mode = 0;
        for (int i = 0; i < choices.getCount(); i++) {
            if ("Mode".equals(choices.getItemAtPosition(i))) {
                mode = i;
            }
        }
        // Tapping Mode unselects it: the chip disappears, and the choice is saved as JSON under
        // device_show_more_config_json.
        shadowOf(choices).performItemClick(mode);
        LoginTest.idle();
        assertNull(chip(home, "Lamp", "Mode"));
        assertTrue(PreferencesUtil.getString("device_show_more_config_json", "").contains("{\"name\":\"Mode\",\"selected\":false}"));
        // A new list made from the kept settings still hides it.
        ShortcutConfig again = new ShortcutConfig();
        // A fresh ShortcutConfig loads the saved preference and must leave Mode out of every
        // item's children.
        again.loadData();
        for (ExpandableItem item : again.items()) {
            for (ListItemData data : item.children()) {
                assertFalse("Mode".equals(data.title()));
            }
        }
        click(home.findViewById(R.id.shortcuts));
        ListView more = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(more).populateItems();
        // Tapping the same position again selects Mode, and its chip comes back.
        shadowOf(more).performItemClick(mode);
        LoginTest.idle();
        assertTrue(chip(home, "Lamp", "Mode") != null);
    }

    @Test
    public void rowTapsGoToTheirRoutesAndSceneRowsToTheScenesTab() {
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        // The overriding a adds four routes, each leading to an existing app screen that only
        // marks where that route goes, and b returns the name navigation-test.
        ActionRouter.getInstance().registerProvider(new ActionProvider() {
            @Override
            protected void a() {
                add("device_panel", WelcomeActivity.class);
                add("panel_more", LoginActivity.class);
                add("add_device", PhoneLoginActivity.class);
                add("config_guide", AccountInputActivity.class);
            }

            @Override
            public String b() {
                return "navigation-test";
            }
        });
        HomeActivity home = home();
        // The test provider only brought its routes; navigation opens them.
        click(row(home, "Plug"));
        // A row tap follows device_panel with the device id as extra_panel_dev_id. The row_extend
        // button follows panel_more with the device name as extra_panel_name.
        Intent panel = shadowOf(home).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals(plug, panel.getStringExtra("extra_panel_dev_id"));
        click(row(home, "Plug").findViewById(R.id.row_extend));
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("Plug", more.getStringExtra("extra_panel_name"));

        // The add-device menu follows add_device. A DeviceTypeEventModel posted on the bus then
        // opens config_guide, with the type name inside device_type.
        shadowOf(home).clickMenuItem(R.string.add_device);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        DeviceTypeBeanWrapper type = new DeviceTypeBeanWrapper();
        type.setName("Socket");
        TuyaSdk.getEventBus().post(new DeviceTypeEventModel(type));
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountInputActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getStringExtra("device_type").contains("Socket"));

        // The scene, a map with an id and a name, goes in as a one-item list through the list
        // fragment's presenter model. Tapping its row must select the scenes tab.
        DeviceListFragment fragment = (DeviceListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_content);
        Map<String, Object> scene = new HashMap<>();
        scene.put("id", "s1");
        scene.put("name", "Good night");
        List<Object> scenes = new ArrayList<>();
        scenes.add(scene);
        fragment.presenter.model.a(scenes);
        LoginTest.idle();
        click(row(home, "Good night"));
        assertTrue(home.findViewById(R.id.tab_scenes).isSelected());
        // Back on the Devices tab, its new view lists the rows again.
        click(home.findViewById(R.id.tab_devices));
        // row throws if Plug is missing, so this call alone checks that the list is back.
        row(home, "Plug");
    }

    @Test
    public void homeFollowsTheBusAndItsStartUpMessagesStopWithIt() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        LoginTest.idle();
        // A HomePageChangeEventModel with 2 selects the me tab.
        TuyaSdk.getEventBus().post(new HomePageChangeEventModel(2));
        assertTrue(home.findViewById(R.id.tab_me).isSelected());
        home.findViewById(R.id.tab_devices).performClick();
        Cloud.get().devices.addDevice(uid, "New plug", "plug");
        // AddDeviceEventModel makes the list load again, so the device just added on Cloud gets a
        // row.
        TuyaSdk.getEventBus().post(new AddDeviceEventModel(null));
        LoginTest.idle();
        assertEquals("Off", text(row(home, "New plug"), R.id.row_status));

        // Two seconds after start the home id is asked for and kept.
        PreferencesUtil.putString("home_id", "");
        // home_id is emptied first. Three seconds of looper time pass the two-second delay, so the
        // stored id must be set again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(PreferencesUtil.getString("home_id", "").isEmpty());
        // This screen is ended before the next check so its own requests cannot fill home_id.
        controller.pause().stop().destroy();

        // A home screen closed at once sends none of its start-up requests.
        PreferencesUtil.putString("home_id", "");
        // This screen is destroyed right after setup. Eleven seconds of looper time then leave
        // home_id empty, so none of its start-up requests ran.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("", PreferencesUtil.getString("home_id", ""));
    }
}
