/*
 * Drives the device and group "more" screens from the home list of a freshly logged-in user. Rows
 * are read and clicked through ListView shadows, and dialogs are answered through the latest
 * AlertDialog. Started activities do not launch by themselves: started builds each next screen
 * from the Intent its caller recorded, so a test moves through screens one at a time. Outcomes are
 * checked in the device SDK, in the cloud's data and by which screens are finishing. After each
 * test the router is given ActionRouter's routes again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.panel.group.activity.GroupDeviceListActivity;
import com.tuya.smart.router.RouterApp;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class PanelMoreTest {
    /**
     * The id of the user logged in before each test. Devices and groups are added under it.
     */
    private String uid;
    /**
     * The HomeActivity built by the latest more() call. Tests read its rows to see renames.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        uid = HomeTest.logIn();
    }

    @After
    public void restoreRoutes() {
        RouterApp.getInstance().initRoute(ActionRouter.getInstance());
    }

    /** The "more" screen that the home row's extend button opens. */
    private PanelMoreActivity more(String row) {
        // Each call builds a new HomeActivity and replaces home, so home always refers to the most
        // recent one.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        // The more screen opens from the extend button inside the row. A click on the row itself
        // opens the panel instead.
        HomeTest.row(home, row).findViewById(R.id.row_extend).performClick();
        return started(home, PanelMoreActivity.class);
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the caller started some other screen. getNextStartedActivity removes
        // the Intent from the queue, so each started Intent can be taken only once.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        LoginTest.idle();
        return activity;
    }

    private static List<String> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        // populateItems creates the list's child views, so getChildCount covers the adapter's
        // rows. Each row view is cast to TextView.
        shadowOf(list).populateItems();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void tap(Activity screen, int listId, String startsWith) {
        ListView list = screen.findViewById(listId);
        List<String> texts = rows(screen, listId);
        // The first row whose text starts with the prefix is clicked, so "Rename device" matches
        // "Rename device  Plug". When nothing matches, the error lists the rows that were visible.
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).startsWith(startsWith)) {
                shadowOf(list).performItemClick(i);
                LoginTest.idle();
                return;
            }
        }
        throw new AssertionError("no row " + startsWith + " in " + texts);
    }

    private static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Passing null leaves any input alone, for confirm-only dialogs. Otherwise the dialog's
        // view must be an EditText.
        if (text != null) {
            ((EditText) shadowOf(dialog).getView()).setText(text);
        }
        // The positive button is clicked, then idle runs, so the rename or removal has finished
        // before the next assertion.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
    }

    @Test
    public void aDeviceIsRenamedShowsItsInfoAndIsRemovedAfterAConfirm() {
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        PanelMoreActivity more = more("Plug");
        // Only rows whose screens the app has: no Google Home guide or firmware check yet.
        assertEquals(List.of("Rename device  Plug", "Share device", "Device information", "Amazon Echo", "Feedback"), rows(more, R.id.more_list));

        tap(more, R.id.more_list, "Rename device");
        answer("Desk plug");
        // The row text joins the label and the current name with two spaces, and it changes after
        // the rename.
        assertEquals("Rename device  Desk plug", rows(more, R.id.more_list).get(0));
        assertEquals("Desk plug", TuyaUser.getDeviceInstance().getDev(plug).getName());
        assertEquals("Desk plug", ((TextView) HomeTest.row(home, "Desk plug").findViewById(R.id.row_name)).getText().toString());

        tap(more, R.id.more_list, "Device information");
        DevInfoActivity info = started(more, DevInfoActivity.class);
        String facts = ((TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        // Only prefixes are checked: the ID line followed by an IP in 10.0., and a MAC with fixed
        // leading octets.
        assertTrue(facts, facts.startsWith("ID: " + plug + "\nIP: 10.0."));
        assertTrue(facts, facts.contains("MAC: 02:00:00:00:"));

        // Removal asks for confirmation first. Once confirmed, the SDK no longer has the device, a
        // toast reports it and the screen finishes.
        more.findViewById(R.id.more_remove).performClick();
        answer(null);
        assertNull(TuyaUser.getDeviceInstance().getDev(plug));
        assertEquals("The device was removed", ShadowToast.getTextOfLatestToast());
        assertTrue(more.isFinishing());
    }

    @Test
    public void aFailedRemovalOffersARetryAndAResetNeedsTheDeviceOnline() {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        PanelMoreActivity more = more("Lamp");
        Cloud.get().devices.setOnline(lamp, false);
        // A reset while the device is offline gets a toast and the screen stays open. Once the
        // device is back online, the same reset finishes the screen and the cloud keeps no data
        // points for the device.
        more.findViewById(R.id.more_reset).performClick();
        answer(null);
        assertEquals("The device is offline", ShadowToast.getTextOfLatestToast());
        Cloud.get().devices.setOnline(lamp, true);
        more.findViewById(R.id.more_reset).performClick();
        answer(null);
        assertTrue(more.isFinishing());
        assertTrue(Cloud.get().devices.dpsOrNull(lamp) == null);

        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        PanelMoreActivity other = more("Plug");
        // The device is removed in the cloud first, so the app's own removal fails. That brings up
        // a retry dialog, and the screen stays open.
        Cloud.get().devices.remove(plug);
        other.findViewById(R.id.more_remove).performClick();
        answer(null);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The device could not be removed. Try again?", shadowOf(retry).getMessage().toString());
        assertFalse(other.isFinishing());
    }

    @Test
    public void aSharedDeviceShowsWhoSharedItAndIsGivenBack() throws Exception {
        String ownerEmail = LoginTest.newEmail();
        LoginTest.registerAccount("1", ownerEmail, "secret1");
        String me = uid;
        String ownersPlug = Cloud.get().devices.addDevice(ownerUid(ownerEmail), "Their plug", "plug");
        // The share from the other account puts the plug on this user's home list.
        Cloud.get().shares.share(ownerUid(ownerEmail), me, ownersPlug);
        PanelMoreActivity more = more("Their plug");
        // A shared device lists only its sharer and feedback, and the reset button is hidden.
        assertEquals(List.of("Shared by  " + ownerEmail, "Feedback"), rows(more, R.id.more_list));
        assertEquals(View.GONE, more.findViewById(R.id.more_reset).getVisibility());
        more.findViewById(R.id.more_remove).performClick();
        answer(null);
        assertNull(TuyaUser.getDeviceInstance().getDev(ownersPlug));
        // Removing a shared device gives it back: it leaves this user's SDK view but stays in the
        // cloud for its owner.
        assertTrue(Cloud.get().devices.dpsOrNull(ownersPlug) != null);
    }

    private static String ownerUid(String email) {
        return Cloud.get().users.uidOf(email);
    }

    @Test
    public void aGroupIsCreatedFromADevicesMenuWithItsOnlineDevicesOnly() {
        String one = Cloud.get().devices.addDevice(uid, "Lamp one", "light");
        String two = Cloud.get().devices.addDevice(uid, "Lamp two", "light");
        String three = Cloud.get().devices.addDevice(uid, "Lamp three", "light");
        Cloud.get().devices.setOnline(three, false);
        PanelMoreActivity more = more("Lamp one");
        tap(more, R.id.more_list, "Create group");
        GroupDeviceListActivity choose = started(more, GroupDeviceListActivity.class);
        // All three lamps are listed, offline one included, and Save stays disabled until a device
        // is picked.
        assertEquals(3, rows(choose, R.id.group_devices).size());
        assertFalse(choose.findViewById(R.id.group_save).isEnabled());
        tap(choose, R.id.group_devices, "Lamp one");
        tap(choose, R.id.group_devices, "Lamp three");
        choose.findViewById(R.id.group_save).performClick();
        answer("Hall lamps");
        // Saving with the offline lamp picked shows a dialog listing the devices that failed, here
        // only Lamp three, and no group is left behind.
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, failed.getListView().getCount());
        assertEquals("Lamp three", failed.getListView().getItemAtPosition(0));
        failed.dismiss();

        // Clicking Lamp three again unpicks it. Saving Lamp one and Lamp two creates the group,
        // stores [one, two] and opens the group's panel.
        tap(choose, R.id.group_devices, "Lamp three");
        tap(choose, R.id.group_devices, "Lamp two");
        choose.findViewById(R.id.group_save).performClick();
        answer("Hall lamps");
        PanelActivity panel = started(choose, PanelActivity.class);
        assertEquals("Hall lamps", TuyaUser.getDeviceInstance().getGroupList().get(0).getName());
        assertEquals(List.of(one, two), TuyaUser.getDeviceInstance().getGroupList().get(0).getDevIds());
        assertTrue(choose.isFinishing());
        assertFalse(panel.isFinishing());
    }

    @Test
    public void aGroupIsRenamedItsDevicesEditedAndItIsDismissed() {
        String one = Cloud.get().devices.addDevice(uid, "Lamp one", "light");
        String two = Cloud.get().devices.addDevice(uid, "Lamp two", "light");
        // addGroup returns the numeric id of a group that holds only Lamp one.
        long group = Cloud.get().devices.addGroup(uid, "Lamps", one);
        // oneMore stays open so the test can show that dismissing the group leaves a device's
        // screen alone.
        PanelMoreActivity oneMore = more("Lamp one");
        // home is the one that more("Lamp one") built; the next more call replaces it.
        HomeTest.row(home, "Lamps").performClick();
        PanelActivity panel = started(home, PanelActivity.class);
        PanelMoreActivity more = more("Lamps");
        assertEquals(List.of("Rename group  Lamps", "Edit group devices", "Amazon Echo", "Feedback"), rows(more, R.id.more_list));
        // From the panel too: the group's screen, with its first device's voice assistant.
        ViewGroup root = (ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        ((Toolbar) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getMenu().performIdentifierAction(R.id.panel_more, 0);
        // The toolbar menu item on the panel opens the same more screen as the home row does, with
        // the same rows.
        PanelMoreActivity panelMore = started(panel, PanelMoreActivity.class);
        assertEquals(rows(more, R.id.more_list), rows(panelMore, R.id.more_list));
        assertEquals(View.GONE, panelMore.findViewById(R.id.more_reset).getVisibility());
        // Tapping the voice assistant row on the group's more screen starts the same guide a
        // device's screen does.
        tap(panelMore, R.id.more_list, "Amazon Echo");
        assertEquals(EchoGuideActivity.class.getName(), shadowOf(panelMore).getNextStartedActivity().getComponent().getClassName());
        tap(more, R.id.more_list, "Rename group");
        answer("All lamps");
        assertEquals("Rename group  All lamps", rows(more, R.id.more_list).get(0));
        assertEquals("All lamps", ((TextView) HomeTest.row(home, "All lamps").findViewById(R.id.row_name)).getText().toString());

        tap(more, R.id.more_list, "Edit group devices");
        GroupDeviceListActivity edit = started(more, GroupDeviceListActivity.class);
        ListView list = edit.findViewById(R.id.group_devices);
        // The edit list starts with the group's current device checked and the other one
        // unchecked. Saving after picking Lamp two needs no name dialog.
        assertTrue(list.isItemChecked(0));
        assertFalse(list.isItemChecked(1));
        tap(edit, R.id.group_devices, "Lamp two");
        edit.findViewById(R.id.group_save).performClick();
        LoginTest.idle();
        assertEquals(List.of(one, two), TuyaUser.getDeviceInstance().getGroupBean(group).getDevIds());

        // Dismissing the group closes the more screen and panel opened for it.
        more.findViewById(R.id.more_remove).performClick();
        answer(null);
        assertNull(TuyaUser.getDeviceInstance().getGroupBean(group));
        assertTrue(more.isFinishing());
        // Only the group's pages close.
        assertTrue(panel.isFinishing());
        assertFalse(oneMore.isFinishing());
    }

    @Test
    public void theEchoRowOpensItsGuide() {
        Cloud.get().devices.addDevice(uid, "Plug", "plug");
        PanelMoreActivity more = more("Plug");
        tap(more, R.id.more_list, "Amazon Echo");
        // Only the target of the started Intent is checked; the guide itself is never built.
        assertEquals(EchoGuideActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }
}
