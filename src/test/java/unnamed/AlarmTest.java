/*
 * Robolectric tests of the device timer screens, driven as a user would drive them and checked
 * against what the Cloud singleton stores. setUp logs in before each test, and timersFromPanel
 * walks from the home list through a device's panel to its timer list. pick drives the option
 * screen that an editor row opens and hands its result back to the editor. cloudTimers and
 * cloudTimer read and seed timers through cloud calls that carry the session's sid. Each test
 * seeds devices or timers, works the list and the editor, and then compares the cloud's timer list
 * with the refreshed rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * The logged-in user's uid from HomeTest.logIn, set before every test and used as the owner of
     * each device or group a test adds.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        uid = HomeTest.logIn();
    }

    /** The timer list that the clock in the top bar of the panel of the home row name opens. */
    private static AlarmListActivity timersFromPanel(String name) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        HomeTest.row(home, name).performClick();
        PanelActivity panel = LoginTest.next(home, PanelActivity.class);
        LoginTest.idle();
        // find searches the whole window depth-first, so the top bar is the first RelativeLayout
        // in it. getChildAt(3) relies on the bar's child order, and a view placed earlier in the
        // bar would move the clock to another index.
        ViewGroup topBar = find(panel.getWindow().getDecorView(), RelativeLayout.class);
        topBar.getChildAt(3).performClick();
        LoginTest.idle();
        AlarmListActivity list = LoginTest.next(panel, AlarmListActivity.class);
        LoginTest.idle();
        return list;
    }

    /**
     * Depth-first, pre-order search: the root itself wins when it is of the type, then each
     * child's subtree in order, and null comes back when nothing in the tree matches. A root that
     * is not a ViewGroup fails the loop test at once, so no cast is made.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ListView rows(Activity activity, int id) {
        ListView list = activity.findViewById(id);
        // populateItems makes the shadowed ListView lay out a row for each adapter item, so
        // getChildAt and getChildCount see the data. The tests call rows again after a change to
        // see the refreshed list.
        shadowOf(list).populateItems();
        return list;
    }

    /** Opens the option screen the row starts, taps the rows, taps Done and hands the editor the answer. */
    private static void pick(Activity editor, View row, int... taps) {
        row.performClick();
        // The same intent goes back in receiveResult below, so the editor gets the answer to the
        // request it made. The option activity is built from that intent here because Robolectric
        // only records started activities.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        AlarmOptionActivity option = Robolectric.buildActivity(AlarmOptionActivity.class, intent).setup().get();
        ListView list = rows(option, R.id.alarm_options);
        for (int tap : taps) {
            // Position and id are both the tap. A row tapped twice is toggled back, as the taps 0,
            // 2, 2 in aSavedTimerOpensAsSavedAndItsChangesKeepItsId show.
            list.performItemClick(list.getChildAt(tap), tap, tap);
        }
        ((Toolbar) option.findViewById(R.id.alarm_toolbar)).getMenu().performIdentifierAction(R.id.alarm_done, 0);
        // Done must finish the option screen before its result code and intent are read.
        assertTrue(option.isFinishing());
        shadowOf(editor).receiveResult(intent, shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
    }

    private static List<Map<String, Object>> cloudTimers(String key, Object id, String task) throws Exception {
        Map<String, Object> params = new HashMap<>();
        // key is "devId" or "groupId", so the same call lists a device's timers or a group's.
        params.put(key, id);
        // A null task is still put. The tests expect it to give only the timers set with no task
        // name, apart from those of a named task such as "night".
        params.put("task", task);
        return (List<Map<String, Object>>) Cloud.get().call("timer.list", params, TuyaUser.getUserInstance().getUser().getSid());
    }

    /** A timer set earlier (on another phone): at the time, on the days, setting dp 1. */
    private static void cloudTimer(String key, Object id, String time, String loops, boolean on) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put(key, id);
        // The value is itself JSON inside a string, so its quotes are escaped twice. For example,
        // time 07:00, loops 0000000 and on true give
        // {"time":"07:00","loops":"0000000","value":"{\"1\":true}","status":1}. Status 1 is an
        // active timer; the tests read 0 after a row's switch turns it off.
        params.put("timer", "{\"time\":\"" + time + "\",\"loops\":\"" + loops + "\",\"value\":\"{\\\"1\\\":" + on + "}\",\"status\":1}");
        Cloud.get().call("timer.add", params, TuyaUser.getUserInstance().getUser().getSid());
    }

    private static View dp(Activity editor) {
        // The first child of the dp container is the row for the first dp, shown as "Switch: On"
        // or "Switch: Off".
        return ((ViewGroup) editor.findViewById(R.id.alarm_dps)).getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewTimerIsSetFromThePanelWithItsDaysAndWhatItDoes() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        AlarmListActivity list = timersFromPanel("Lamp");
        list.findViewById(R.id.alarm_add).performClick();
        AddAlarmActivity editor = LoginTest.next(list, AddAlarmActivity.class);
        // A new timer starts with the switch dp set on.
        assertEquals("Switch: On", ((TextView) dp(editor)).getText().toString());

        // Monday and Friday: the days count from Sunday.
        pick(editor, editor.findViewById(R.id.alarm_repeat), 1, 5);
        assertEquals("Repeat: Monday, Friday", text(editor, R.id.alarm_repeat));
        // Option row 1 of the switch dp is Off.
        pick(editor, dp(editor), 1);
        assertEquals("Switch: Off", ((TextView) dp(editor)).getText().toString());
        editor.findViewById(R.id.alarm_save).performClick();
        LoginTest.idle();
        assertTrue(editor.isFinishing());

        Map<String, Object> timer = cloudTimers("devId", lamp, null).get(0);
        // Loops holds one character per day, starting from Sunday. Taps 1 and 5 set the second and
        // sixth characters, giving 0100010.
        assertEquals("0100010", timer.get("loops"));
        assertEquals("{\"1\":false}", timer.get("value"));
        // Whatever time the editor starts with is the one stored, so the test needs no fixed clock
        // time.
        assertEquals(text(editor, R.id.alarm_time), timer.get("time"));
        // The list shows the saved timer without being reopened.
        View row = rows(list, R.id.alarm_list).getChildAt(0);
        assertEquals("Monday, Friday", ((TextView) row.findViewById(R.id.alarm_repeat)).getText().toString());
    }

    @Test
    public void aRowsSwitchTurnsItsTimerOffAndALongPressDeletesIt() throws Exception {
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        cloudTimer("devId", plug, "07:00", "0000000", true);
        AlarmListActivity list = timersFromPanel("Plug");
        ListView rows = rows(list, R.id.alarm_list);
        rows.getChildAt(0).findViewById(R.id.alarm_switch).performClick();
        LoginTest.idle();
        // Turning the row's switch off sets the stored timer's status to 0.
        assertEquals(0, cloudTimers("devId", plug, null).get(0).get("status"));

        // The long-press listener is called directly. The menu it opens is the latest AlertDialog,
        // and that dialog's first list item deletes the timer.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = find(menu.getWindow().getDecorView(), ListView.class);
        shadowOf(items).populateItems();
        items.performItemClick(items.getChildAt(0), 0, 0);
        LoginTest.idle();
        assertFalse(menu.isShowing());
        assertTrue(cloudTimers("devId", plug, null).isEmpty());
        // A fresh populateItems shows the list emptied, as the cloud's list is.
        assertEquals(0, rows(list, R.id.alarm_list).getChildCount());
    }

    @Test
    public void aRefusedSwitchShowsWhyAndTheTimerAsItWas() throws Exception {
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        cloudTimer("devId", plug, "07:00", "0000000", true);
        AlarmListActivity list = timersFromPanel("Plug");
        // The device goes after the list is shown, so the switch's cloud call fails while the row
        // still holds the timer.
        Cloud.get().devices.remove(plug);
        CompoundButton toggle = rows(list, R.id.alarm_list).getChildAt(0).findViewById(R.id.alarm_switch);
        toggle.performClick();
        LoginTest.idle();
        // The toast carries the cloud's error message.
        assertEquals("This device does not exist", ShadowToast.getTextOfLatestToast());
        // Rows are laid out again, and the switch is still checked, matching the timer's unchanged
        // status 1.
        assertTrue(((CompoundButton) rows(list, R.id.alarm_list).getChildAt(0).findViewById(R.id.alarm_switch)).isChecked());
    }

    @Test
    public void aGroupsTimersBelongToTheGroup() throws Exception {
        String one = Cloud.get().devices.addDevice(uid, "Lamp one", "light");
        String two = Cloud.get().devices.addDevice(uid, "Lamp two", "light");
        long group = Cloud.get().devices.addGroup(uid, "Lamps", one, two);
        // Group timers are stored under groupId with the group's numeric id.
        cloudTimer("groupId", group, "06:30", "1111111", true);
        AlarmListActivity list = timersFromPanel("Lamps");
        // The group's panel lists the group's own timer.
        assertEquals(1, rows(list, R.id.alarm_list).getChildCount());
        list.findViewById(R.id.alarm_add).performClick();
        AddAlarmActivity editor = LoginTest.next(list, AddAlarmActivity.class);
        // Saving with the editor's defaults adds a second timer to the group and none to its
        // member devices.
        editor.findViewById(R.id.alarm_save).performClick();
        LoginTest.idle();
        assertTrue(editor.isFinishing());
        assertEquals(2, cloudTimers("groupId", group, null).size());
        assertTrue(cloudTimers("devId", one, null).isEmpty());
        assertEquals(2, rows(list, R.id.alarm_list).getChildCount());
    }

    @Test
    public void aSavedTimerOpensAsSavedAndItsChangesKeepItsId() throws Exception {
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        // Loops 1000001 sets the first and last days, Sunday and Saturday. The value sets dp 1 to
        // false, hence Switch: Off.
        cloudTimer("devId", plug, "07:00", "1000001", false);
        AlarmListActivity list = timersFromPanel("Plug");
        ListView rows = rows(list, R.id.alarm_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AddAlarmActivity editor = LoginTest.next(list, AddAlarmActivity.class);
        assertEquals("07:00", text(editor, R.id.alarm_time));
        assertEquals("Repeat: Sunday, Saturday", text(editor, R.id.alarm_repeat));
        assertEquals("Switch: Off", ((TextView) dp(editor)).getText().toString());

        // Back leaves the days as they were; a second tap turns a day off.
        editor.findViewById(R.id.alarm_repeat).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        AlarmOptionActivity week = Robolectric.buildActivity(AlarmOptionActivity.class, intent).setup().get();
        // Taps Wednesday, position 3, without a row view.
        rows(week, R.id.alarm_options).performItemClick(null, 3, 3);
        // The toolbar's first ImageButton serves as back; the editor still receives the screen's
        // result, and the days stay unchanged.
        find(week.findViewById(R.id.alarm_toolbar), android.widget.ImageButton.class).performClick();
        shadowOf(editor).receiveResult(intent, shadowOf(week).getResultCode(), shadowOf(week).getResultIntent());
        assertEquals("Repeat: Sunday, Saturday", text(editor, R.id.alarm_repeat));
        // Tap 0 clears Sunday and Tuesday's two taps cancel out, leaving only Saturday, which is
        // loops 0000001.
        pick(editor, editor.findViewById(R.id.alarm_repeat), 0, 2, 2);
        assertEquals("Repeat: Saturday", text(editor, R.id.alarm_repeat));

        editor.findViewById(R.id.alarm_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(21, 5) shows as 21:05, with hours and minutes two digits each.
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("21:05", text(editor, R.id.alarm_time));
        editor.findViewById(R.id.alarm_save).performClick();
        LoginTest.idle();
        List<Map<String, Object>> timers = cloudTimers("devId", plug, null);
        // There is still one timer after saving, so editing an opened timer changes it in place
        // rather than adding a new one.
        assertEquals(1, timers.size());
        assertEquals("21:05", timers.get(0).get("time"));
        assertEquals("0000001", timers.get(0).get("loops"));
        assertEquals("{\"1\":false}", timers.get(0).get("value"));
    }

    @Test
    public void aTimerThatSetsNothingIsRefusedAndTheEditorStays() throws Exception {
        Cloud.get().devices.addDevice(uid, "Thermometer", "sensor");
        AlarmListActivity list = timersFromPanel("Thermometer");
        list.findViewById(R.id.alarm_add).performClick();
        AddAlarmActivity editor = LoginTest.next(list, AddAlarmActivity.class);
        // Saving straight away chooses no value, so the editor refuses with a toast and does not
        // finish.
        editor.findViewById(R.id.alarm_save).performClick();
        LoginTest.idle();
        assertEquals("Choose what the timer does", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aNamedTasksTimersAreKeptApartFromTheDevicesOwn() throws Exception {
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        cloudTimer("devId", plug, "07:00", "0000000", true);
        // A panel asks for the timers of its task "night".
        Intent intent = new Intent().putExtra("devId", plug).putExtra("gwId", plug).putExtra("taskName", "night")
                .putExtra("dpList", "[{\"dpId\":\"1\",\"name\":\"Switch\"}]");
        // The list is built directly from an intent like a panel's: the device and gateway id, the
        // task name, and a dpList of one dp, dp 1 named Switch.
        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();
        LoginTest.idle();
        // The device's seeded timer has no task name, so the night list starts empty.
        assertEquals(0, rows(list, R.id.alarm_list).getChildCount());
        list.findViewById(R.id.alarm_add).performClick();
        AddAlarmActivity editor = LoginTest.next(list, AddAlarmActivity.class);
        editor.findViewById(R.id.alarm_save).performClick();
        LoginTest.idle();
        // The new timer is stored under the task, while the device's own list still holds only the
        // timer seeded above.
        assertEquals(1, cloudTimers("devId", plug, "night").size());
        assertEquals(1, cloudTimers("devId", plug, null).size());
        ListView rows = rows(list, R.id.alarm_list);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.alarm_switch).performClick();
        LoginTest.idle();
        // The row's switch acts on the night timer.
        assertEquals(0, cloudTimers("devId", plug, "night").get(0).get("status"));
    }
}
