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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ble.BleDevice;
import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        HomeTest.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
    }

    /** The home screen's add-device entry, then one of its rows. */
    private Activity add(String row) {
        shadowOf(home).clickMenuItem(R.string.add_device);
        AddDeviceActivity add = next(home, AddDeviceActivity.class);
        tap(add, R.id.me_list, row);
        return add;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T activity = LoginTest.next(from, type);
        LoginTest.idle();
        return activity;
    }

    private static List<String> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        shadowOf(list).populateItems();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void tap(Activity screen, int listId, String startsWith) {
        List<String> texts = rows(screen, listId);
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).startsWith(startsWith)) {
                shadowOf((ListView) screen.findViewById(listId)).performItemClick(i);
                LoginTest.idle();
                return;
            }
        }
        throw new AssertionError("no row " + startsWith + " in " + texts);
    }

    private static String answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        LoginTest.idle();
        return message;
    }

    private static void read(ScanActivity scan, String code) {
        ((EditText) scan.findViewById(R.id.config_input)).setText(code);
        scan.findViewById(R.id.config_action).performClick();
        LoginTest.idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            LoginTest.idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen the app starts (not a permission request), once it does. */
    private static Intent awaitStarted(Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() == null ? null : next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The names of the account's devices, as the cloud has them. */
    private static List<String> names() throws Exception {
        List<String> names = new ArrayList<>();
        for (Object device : Business.syncRequest(new ApiParams("device.list"), List.class)) {
            names.add(((JSONObject) JSON.toJSON(device)).getString("name"));
        }
        return names;
    }

    @Test
    public void aScannedDeviceCodeAddsTheDeviceAfterAConfirmAndOpensItsPanel() {
        ScanActivity scan = next(add("Scan a QR code"), ScanActivity.class);
        read(scan, Cloud.get().config.printCode("device", "Desk lamp", "light"));
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent panel = shadowOf(scan).getNextStartedActivity();
        assertEquals(PanelActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals("Desk lamp", TuyaUser.getDeviceInstance().getDev(panel.getStringExtra("extra_panel_dev_id")).getName());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void otherCodesShowWhyOrLeadOnAndADeviceNotKeptLeaves() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        read(scan, "just some text");
        assertEquals("This is not a device's code", ShadowToast.getTextOfLatestToast());
        read(scan, "https://qr.cloud.invalid/add?code=nope");
        assertEquals("This code does not belong to a device", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.findViewById(R.id.config_input).isEnabled());

        String fan = Cloud.get().config.printCode("device", "Fan", "plug");
        read(scan, fan);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(names().contains("Fan"));
        read(scan, fan);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(names().contains("Fan"));
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        read(scan, fan);
        assertEquals("This device is already in a home", ShadowToast.getTextOfLatestToast());

        read(scan, Cloud.get().config.printCode("virtual", "Demo", "heater"));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(names().contains("Virtual heater"));
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        read(scan, Cloud.get().config.printCode("device_type", "Bluetooth light", "light"));
        Intent guide = shadowOf(scan).getNextStartedActivity();
        assertEquals(BleConfigActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getStringExtra("device_type").contains("Bluetooth light"));
    }

    @Test
    public void aDemoDeviceJoinsWithItsPanelsUiAndTextsAndOpens() throws Exception {
        TasteCenterActivity taste = next(add("Demo devices"), TasteCenterActivity.class);
        tap(taste, R.id.me_list, "Demo lamp");
        Intent panel = awaitStarted(taste);
        assertEquals(PanelActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals("Demo lamp", TuyaUser.getDeviceInstance().getDev(panel.getStringExtra("extra_panel_dev_id")).getName());
        assertTrue(new File(taste.getFilesDir(), "panel").list().length > 0);
        assertEquals("en", JSON.parseObject(StorageHelper.getStringValue("i18n_light", "{}")).getString("locale"));

        // A demo of several devices goes back to the home list, which shows them all.
        tap(taste, R.id.me_list, "Demo sensor");
        assertEquals(HomeActivity.class.getName(), awaitStarted(taste).getComponent().getClassName());
        assertTrue(names().containsAll(List.of("Demo plug", "Demo sensor")));
    }

    @Test
    public void aBluetoothDeviceNearbyJoinsTheWiFiAndTheAccount() throws Exception {
        BleDevice light = BleDevice.switchOn("light", "1.0.0");
        BleDevice other = BleDevice.switchOn(null, null);
        add("Bluetooth device");
        BleConfigActivity ble = next(home, BleConfigActivity.class);
        // Another maker's device is not listed.
        assertEquals(List.of("light · " + light.name), rows(ble, R.id.config_list));
        ((EditText) ble.findViewById(R.id.config_input)).setText("Home");
        tap(ble, R.id.config_list, "light");
        // Searching again while it pairs lets the pairing go on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        ble.findViewById(R.id.config_action).performClick();
        LoginTest.idle();
        assertEquals("The device was added to your home", ((TextView) ble.findViewById(R.id.config_text)).getText().toString());
        assertTrue(names().contains("Bluetooth light"));
        light.leave();
        other.leave();
    }

    @Test
    public void withoutAWiFiNameOrWithTheDeviceGoneNothingJoins() throws Exception {
        BleDevice plug = BleDevice.switchOn("plug", "1.0.0");
        BleConfigActivity ble = Robolectric.buildActivity(BleConfigActivity.class).setup().get();
        LoginTest.idle();
        tap(ble, R.id.config_list, "plug");
        assertEquals("Enter the name of the Wi-Fi that the device is to join", answer(DialogInterface.BUTTON_NEGATIVE));
        ((EditText) ble.findViewById(R.id.config_input)).setText("Home");
        plug.leave();
        tap(ble, R.id.config_list, "plug");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("The device did not answer: is it switched on and near?", answer(DialogInterface.BUTTON_POSITIVE));
        assertFalse(names().contains("Bluetooth plug"));
        // Tried again, the search finds nothing and ends after its 30 s.
        assertEquals(List.of(), rows(ble, R.id.config_list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Tap a device to add it", ((TextView) ble.findViewById(R.id.config_text)).getText().toString());
        TuyaSdk.getEventBus().post(new PageCloseEventModel(null));
        assertTrue(ble.isFinishing());
    }

    @Test
    public void aBluetoothDevicesFirmwareIsUpgradedFromItsMoreScreen() throws Exception {
        BleDevice light = BleDevice.switchOn("light", "1.9.0");
        String token = Business.syncRequest(new ApiParams("ble.config.token"), JSONObject.class).getString("token");
        Cloud.get().config.activate(token, light.name, "light", "1.9.0");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        HomeTest.row(home, "Bluetooth light").findViewById(R.id.row_extend).performClick();
        PanelMoreActivity more = next(home, PanelMoreActivity.class);
        tap(more, R.id.more_list, "Check for firmware update");
        assertEquals("The device runs the newest firmware", ShadowToast.getTextOfLatestToast());

        // 1.10 comes after 1.9.
        Cloud.get().config.publishFirmware("light", "1.10.0", "Smoother fades");
        tap(more, R.id.more_list, "Check for firmware update");
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "1.10.0".equals(light.version()));
        assertEquals("The firmware was upgraded", ShadowToast.getTextOfLatestToast());
        assertEquals("1.10.0", Cloud.get().config.firmwareVersion(light.name));

        // Out of reach, the device keeps its firmware.
        Cloud.get().config.publishFirmware("light", "1.11.0", "Warmer whites");
        light.leave();
        tap(more, R.id.more_list, "Check for firmware update");
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "The upgrade failed".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("1.10.0", Cloud.get().config.firmwareVersion(light.name));
    }
}
