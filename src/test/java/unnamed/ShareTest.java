/*
 * Drives the app's device-sharing screens under Robolectric against the Cloud backend. Each test
 * sets up accounts, devices and shares directly in Cloud, reaches the screens by clicking from
 * HomeActivity, and then checks both the list rows shown and what the cloud reports. next()
 * returns the screen that was just started and runs pending work. rows() and tap() read or press
 * ListView rows by their text1 label. answer() and removeConfirmed() act on whichever AlertDialog
 * is newest, so each must be called right after the step that opens that dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.router.RouterApp;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Cloud id of the user that HomeTest.logIn() signed in before each test; it owns the devices
     * the tests share out.
     */
    private String uid;
    /**
     * Set by home() and reused by sharing() and by tests that go back to the home screen without
     * building a new one.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        uid = HomeTest.logIn();
    }

    @After
    public void restoreRoutes() {
        // Runs after every test and hands ActionRouter back to RouterApp, so routes set during one
        // test do not carry into the next.
        RouterApp.getInstance().initRoute(ActionRouter.getInstance());
    }

    /**
     * Registers a fresh email with country code "1" and password "secret1". The last test logs in
     * as such an account with that same password.
     */
    private static String account() throws Exception {
        String email = LoginTest.newEmail();
        LoginTest.registerAccount("1", email, "secret1");
        return email;
    }

    private static String uid(String email) {
        return Cloud.get().users.uidOf(email);
    }

    /**
     * Idles after the start so that screens which load lists from the cloud have filled them
     * before the test reads them.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T screen = LoginTest.next(from, type);
        LoginTest.idle();
        return screen;
    }

    private HomeActivity home() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        return home;
    }

    /** The sharing screen, as the "me" tab's row opens it. */
    private SharedActivity sharing() {
        LoginTest.click(home(), R.id.tab_me);
        tap(home, R.id.me_menu, "Share devices", false);
        return next(home, SharedActivity.class);
    }

    private static ListView list(Activity screen, int id) {
        ListView list = screen.findViewById(id);
        // Robolectric does no layout pass, so the shadow must populate the items before
        // getChildCount() and getChildAt() see any rows.
        shadowOf(list).populateItems();
        return list;
    }

    private static List<String> rows(Activity screen, int id) {
        ListView list = list(screen, id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's label is read from its android.R.id.text1 view. Person rows read "name
            // account" with two spaces, and the name equals the account until a remark is given.
            rows.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return rows;
    }

    private static void tap(Activity screen, int id, String row, boolean longPress) {
        ListView list = list(screen, id);
        // The row is found by its label, so the position and id passed below are both its index in
        // the list.
        int i = rows(screen, id).indexOf(row);
        if (longPress) {
            // The long-click listener is called directly with the row's view, position and an id
            // equal to the position.
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(i), i, i);
        } else {
            list.performItemClick(list.getChildAt(i), i, i);
        }
        LoginTest.idle();
    }

    /** Picks the latest menu's first item (Remove), then confirms. */
    private static void removeConfirmed() {
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().getListView();
        shadowOf(menu).populateItems();
        shadowOf(menu).performItemClick(0);
        // Called with no text, so answer() only presses the positive button of the dialog that is
        // newest after the menu pick, which is the confirmation.
        answer(null);
    }

    private static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) {
            ((EditText) shadowOf(dialog).getView()).setText(text);
        }
        // Before the click, the typed text is placed in the dialog's custom view, which must be an
        // EditText. Idling afterwards lets the cloud call and the list refresh finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
    }

    private static void submit(SharedMemberAddActivity add, String account, String remark) {
        LoginTest.type(add, R.id.member_account, account);
        LoginTest.type(add, R.id.member_remark, remark);
        LoginTest.click(add, R.id.member_submit);
    }

    private static List<?> sharedWith(String key, Object id) throws Exception {
        Map<String, Object> params = new HashMap<>(Map.of(key, id));
        List<Object> names = new ArrayList<>();
        // Asks the cloud which people hold the given device or group, with key "devId" or
        // "groupId", using the session of the signed-in user. Each person's "mobile" field is
        // collected, and the assertions expect it to hold the account email.
        for (Object person : (List<?>) Cloud.get().call("share.users", params, TuyaUser.getUserInstance().getUser().getSid())) {
            names.add(((Map<?, ?>) person).get("mobile"));
        }
        return names;
    }

    @Test
    public void theMeTabOpensBothListsAndAPersonIsRemovedAfterAConfirm() throws Exception {
        String a = account();
        String b = account();
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        Cloud.get().shares.share(uid, uid(a), plug);
        Cloud.get().shares.share(uid(b), uid, Cloud.get().devices.addDevice(uid(b), "Lamp", "light"));
        SharedActivity shared = sharing();
        // The logged-in user shared Plug with a, so a is under sent; b shared Lamp with the user,
        // so b is under received.
        assertEquals(List.of(a + "  " + a), rows(shared, R.id.shared_sent));
        assertEquals(List.of(b + "  " + b), rows(shared, R.id.shared_received));
        // A long press opens a menu whose first item removes that person; removing from the
        // received list ends the share made by b.
        tap(shared, R.id.shared_received, b + "  " + b, true);
        removeConfirmed();
        assertEquals(List.of(), rows(shared, R.id.shared_received));
        tap(shared, R.id.shared_sent, a + "  " + a, true);
        removeConfirmed();
        assertEquals(List.of(), rows(shared, R.id.shared_sent));
        // After removing a from the sent list, nobody holds Plug any more.
        assertEquals(List.of(), sharedWith("devId", plug));
    }

    @Test
    public void aMemberIsAddedByAccountAfterTheCloudKnowsItAndIsSuggestedLater() throws Exception {
        String a = account();
        SharedActivity shared = sharing();
        LoginTest.click(shared, R.id.shared_add);
        SelectShareDevsActivity select = next(shared, SelectShareDevsActivity.class);
        LoginTest.click(select, R.id.share_action);
        SharedMemberAddActivity add = next(select, SharedMemberAddActivity.class);
        // Each rejected submit leaves the add screen open and explains why in a toast: an empty
        // account is checked first, then whether the cloud knows the account.
        submit(add, "", "");
        assertEquals("Enter a phone number or email", ShadowToast.getTextOfLatestToast());
        submit(add, "nobody@example.com", "");
        assertEquals("This account is not registered", ShadowToast.getTextOfLatestToast());
        // Giving the remark "Ann" makes it the name shown before the account, and the sharing
        // screen's sent list updates while it stays open.
        submit(add, a, "Ann");
        assertTrue(add.isFinishing());
        assertEquals(List.of("Ann  " + a), rows(shared, R.id.shared_sent));
        LoginTest.click(select, R.id.share_action);
        add = next(select, SharedMemberAddActivity.class);
        // Opening the add screen a second time suggests the account already shared with, as the
        // first entry of the autocomplete adapter.
        assertEquals(a, ((AutoCompleteTextView) add.findViewById(R.id.member_account)).getAdapter().getItem(0));
    }

    @Test
    public void aContactIsPickedOnceLeaveToReadContactsIsGiven() throws Exception {
        // Builds a ten-digit number in the range 1000000000 to 1999999999 as a phone account. For
        // example, a nanoTime of 12345678901234 gives 678901234 as the remainder, plus 1000000000,
        // which is 1678901234.
        String phone = String.valueOf(System.nanoTime() % 1000000000L + 1000000000L);
        LoginTest.registerAccount("1", phone, "secret1");
        SharedActivity shared = sharing();
        LoginTest.click(shared, R.id.shared_add);
        SelectShareDevsActivity select = next(shared, SelectShareDevsActivity.class);
        LoginTest.click(select, R.id.share_action);
        SharedMemberAddActivity add = next(select, SharedMemberAddActivity.class);
        LoginTest.click(add, R.id.member_contacts);
        // The contacts button shows a dialog first. Only after its positive button does the screen
        // ask for READ_CONTACTS.
        answer(null);
        String[] asked = shadowOf(add).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_CONTACTS, asked[0]);
        // Robolectric does not answer permission requests by itself, so the grant is delivered by
        // hand with the presenter's request code, and that starts the contact picker.
        add.onRequestPermissionsResult(SharedMemberBasePresenter.REQUEST_CONTACT, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri contact = Uri.parse("content://com.android.contacts/data/7");
        // The fake cursor for the picked contact returns the name for column 0 and the phone for
        // any other column. The screen takes these as the remark and the account.
        shadowOf(add.getContentResolver()).setCursor(contact, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return column == 0 ? "Ann" : phone;
            }

            @Override
            public void close() {
            }
        });
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        LoginTest.click(add, R.id.member_submit);
        assertEquals(List.of("Ann  " + phone), rows(shared, R.id.shared_sent));
    }

    @Test
    public void tickedDevicesGroupsAndLaterDevicesGoToTheNewMember() throws Exception {
        String a = account();
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        long lamps = Cloud.get().devices.addGroup(uid, "Lamps", lamp);
        SharedActivity shared = sharing();
        LoginTest.click(shared, R.id.shared_add);
        SelectShareDevsActivity select = next(shared, SelectShareDevsActivity.class);
        // Groups are listed before single devices.
        assertEquals(List.of("Lamps", "Plug", "Lamp"), rows(select, R.id.share_list));
        LoginTest.click(select, R.id.share_all);
        // "Share all" ticks every row; index 2 is Lamp.
        assertTrue(list(select, R.id.share_list).isItemChecked(2));
        tap(select, R.id.share_list, "Lamp", false);
        // Unticking one row also clears "Share all".
        assertFalse(((android.widget.CheckBox) select.findViewById(R.id.share_all)).isChecked());
        // Ticking this box makes the new member also receive devices added later, which the Heater
        // check at the end confirms.
        LoginTest.click(select, R.id.share_future);
        LoginTest.click(select, R.id.share_action);
        submit(next(select, SharedMemberAddActivity.class), a, "");
        assertTrue(select.isFinishing());
        assertEquals(List.of(a), sharedWith("devId", plug));
        assertEquals(List.of(a), sharedWith("groupId", lamps));
        assertEquals(List.of(), sharedWith("devId", lamp));
        // Heater did not exist when the member was added, yet it is shared with a.
        assertEquals(List.of(a), sharedWith("devId", Cloud.get().devices.addDevice(uid, "Heater", "heater")));
    }

    @Test
    public void aPersonsPageSwitchesDevicesAndNamesThemAndAFailedSwitchIsUndone() throws Exception {
        String a = account();
        String b = account();
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        Cloud.get().shares.share(uid, uid(a), plug);
        Cloud.get().shares.share(uid(b), uid, Cloud.get().devices.addDevice(uid(b), "Their lamp", "light"));
        SharedActivity shared = sharing();
        // A short tap on a person opens SelectShareDevsActivity as that person's page. On that
        // page a tap switches a device's share at once, with no submit.
        tap(shared, R.id.shared_sent, a + "  " + a, false);
        SelectShareDevsActivity info = next(shared, SelectShareDevsActivity.class);
        assertEquals(List.of("Plug", "Lamp"), rows(info, R.id.share_list));
        tap(info, R.id.share_list, "Lamp", false);
        assertEquals(List.of(a), sharedWith("devId", lamp));
        // Once Plug and Lamp are both shared, "Share all" shows as ticked.
        assertTrue(((android.widget.CheckBox) info.findViewById(R.id.share_all)).isChecked());
        LoginTest.click(info, R.id.share_name);
        answer("Ann");
        assertEquals("Ann", ((TextView) info.findViewById(R.id.share_name)).getText().toString());
        assertEquals(List.of("Ann  " + a), rows(shared, R.id.shared_sent));

        // Plug is removed in the cloud while the page still lists it, so the next switch fails on
        // the server.
        Cloud.get().devices.remove(plug);
        tap(info, R.id.share_list, "Plug", false);
        assertEquals("This device does not exist", ShadowToast.getTextOfLatestToast());
        // The failed untick is undone, so row 0 (Plug) stays ticked and a toast gives the cloud's
        // reason.
        assertTrue(list(info, R.id.share_list).isItemChecked(0));

        // For a person in the received list, the page lists only the devices that person shared
        // with the user, and renaming works the same way.
        tap(shared, R.id.shared_received, b + "  " + b, false);
        SelectShareDevsActivity theirs = next(shared, SelectShareDevsActivity.class);
        assertEquals(List.of("Their lamp"), rows(theirs, R.id.share_list));
        LoginTest.click(theirs, R.id.share_name);
        answer("Bob");
        assertEquals(List.of("Bob  " + b), rows(shared, R.id.shared_received));
    }

    @Test
    public void aDevicesAndAGroupsPeopleAreAddedAndRemoved() throws Exception {
        String a = account();
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        long group = Cloud.get().devices.addGroup(uid, "Plugs", plug);
        // The row's extend button leads to the device's "more" panel, whose "Share device" row
        // opens the per-device sharing editor.
        HomeTest.row(home(), "Plug").findViewById(R.id.row_extend).performClick();
        PanelMoreActivity more = next(home, PanelMoreActivity.class);
        tap(more, R.id.more_list, "Share device", false);
        DevShareEditActivity edit = next(more, DevShareEditActivity.class);
        LoginTest.click(edit, R.id.share_action);
        submit(next(edit, SharedMemberAddActivity.class), a, "");
        assertEquals(List.of(a + "  " + a), rows(edit, R.id.share_list));
        // In this editor a short tap is enough to open the remove menu.
        tap(edit, R.id.share_list, a + "  " + a, false);
        removeConfirmed();
        assertEquals(List.of(), rows(edit, R.id.share_list));

        // The home field is reused here because home() already built the screen earlier in this
        // test.
        LoginTest.click(home, R.id.tab_me);
        tap(home, R.id.me_menu, "Share devices", false);
        SharedActivity shared = next(home, SharedActivity.class);
        LoginTest.click(shared, R.id.shared_add);
        SelectShareDevsActivity select = next(shared, SelectShareDevsActivity.class);
        // A long press on a group row opens the sharing editor for that group rather than ticking
        // the row.
        tap(select, R.id.share_list, "Plugs", true);
        DevShareEditActivity groupEdit = next(select, DevShareEditActivity.class);
        LoginTest.click(groupEdit, R.id.share_action);
        submit(next(groupEdit, SharedMemberAddActivity.class), a, "");
        assertEquals(List.of(a + "  " + a), rows(groupEdit, R.id.share_list));
        assertEquals(List.of(a), sharedWith("groupId", group));
    }

    @Test
    public void theHomeScreenTellsOfASharesStartAndEndAndListsTheDeviceMeanwhile() throws Exception {
        String b = account();
        String lamp = Cloud.get().devices.addDevice(uid(b), "Their lamp", "light");
        home();
        // The share is made after the home screen is open; idling lets the home screen notice it
        // and show a dialog naming the sharer and the device.
        Cloud.get().shares.share(uid(b), uid, lamp);
        LoginTest.idle();
        assertEquals(b + " shared Their lamp with you", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        HomeTest.row(home, "Their lamp");

        // b's own phone ends the share.
        Map<String, Object> login = new HashMap<>(Map.of("countryCode", "1", "account", b, "password", "secret1"));
        String sid = (String) ((Map<?, ?>) Cloud.get().call("user.login.password", login, null)).get("sid");
        // Logged in as b, the cloud's member list holds the user as its only entry, and removing
        // that entry ends every share from b.
        Object member = ((Map<?, ?>) ((List<?>) Cloud.get().call("member.list", new HashMap<>(), sid)).get(0)).get("id");
        Cloud.get().call("member.remove", new HashMap<>(Map.of("id", member)), sid);
        LoginTest.idle();
        assertEquals(b + " no longer shares Their lamp with you", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the end of the share, the device is gone from the SDK's local device cache, so
        // getDev() gives null.
        assertNull(TuyaUser.getDeviceInstance().getDev(lamp));
    }
}
