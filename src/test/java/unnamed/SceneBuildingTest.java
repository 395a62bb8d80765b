/*
 * These tests walk the pickers that build scene tasks and conditions: the scene editor opens a
 * device list, a device's dp list, a value screen and, for weather, a city chooser. Each picker
 * shows its rows in R.id.pick_rows, and saving on one screen finishes it and passes the choice
 * back to the screen that opened it, up to the editor's rows. setUp logs in and places the phone
 * in Berlin through TuyaSdk's location setters, which the weather screens read. tearDown sets the
 * location back to 0, 0. The helpers read a picker's rows as text, tap a row by its title, and
 * idle after each step so loading has finished before anything is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class SceneBuildingTest {
    /**
     * Devices are added to this account in the cloud before the editor opens, so the pickers list
     * them.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        uid = HomeTest.logIn();
        // The phone is in Berlin.
        TuyaSdk.setLatitude(52.5);
        TuyaSdk.setLongitude(13.4);
    }

    @After
    public void tearDown() {
        // The location is reset after each test so the next one does not start from a place that
        // an earlier test moved to.
        TuyaSdk.setLatitude(0);
        TuyaSdk.setLongitude(0);
    }

    /** A new scene's editor, opened from the scenes tab. */
    private static SceneEditActivity editor() {
        // Idling after setup lets the scenes load; the last card is the one that adds a new scene,
        // and clicking it starts SceneEditActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        LoginTest.click(home, R.id.tab_scenes);
        ViewGroup cards = home.findViewById(R.id.scene_cards);
        cards.getChildAt(cards.getChildCount() - 1).performClick();
        return LoginTest.next(home, SceneEditActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Idling after the screen starts lets its rows finish loading before a test reads them.
        T screen = LoginTest.next(from, expected);
        LoginTest.idle();
        return screen;
    }

    /** A picker's rows: title, then the second line when there is one. */
    private static List<String> rows(Activity screen) {
        ViewGroup rows = screen.findViewById(R.id.pick_rows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Title and second line are joined by a space and trimmed, so a row with an empty
            // second line reads as its title alone, e.g. "Mode", and one with a value reads
            // "Brightness 100". Each row must hold both text views.
            texts.add((text(rows.getChildAt(i), android.R.id.text1) + " " + text(rows.getChildAt(i), android.R.id.text2)).trim());
        }
        return texts;
    }

    private static String text(Object view, int id) {
        // It takes either an Activity or a View and looks the id up in it, so the same helper
        // reads screen headers and single rows.
        return ((TextView) (view instanceof Activity ? ((Activity) view).findViewById(id) : ((android.view.View) view).findViewById(id))).getText().toString();
    }

    private static void tap(Activity screen, String title) {
        ViewGroup rows = screen.findViewById(R.id.pick_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Titles must match exactly, so "Switch" does not match "Switch true"; the first
            // matching row is clicked.
            if (text(rows.getChildAt(i), android.R.id.text1).equals(title)) {
                rows.getChildAt(i).performClick();
                LoginTest.idle();
                return;
            }
        }
        // A missing title fails the test with the title named, instead of a click silently doing
        // nothing.
        throw new AssertionError("no row " + title);
    }

    private static String editorRow(Activity editor, int list) {
        // Only the list's first row is read; tests that add a second row check the count
        // separately.
        return text(((ViewGroup) editor.findViewById(list)).getChildAt(0), R.id.edit_row_text);
    }

    @Test
    public void aTaskIsBuiltFromAPickedDeviceAndTheValuesOfItsDps() {
        Cloud.get().devices.addDevice(uid, "Sensor", "sensor");
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        // The lamp is taken offline to show that an offline device is still offered, marked
        // "Offline".
        Cloud.get().devices.setOnline(lamp, false);
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_task);
        SceneDeviceActivity devices = next(editor, SceneDeviceActivity.class);
        // A sensor only reports: a task sets nothing on it.
        assertEquals(List.of("Lamp Offline"), rows(devices));
        tap(devices, "Lamp");
        FuncListActivity dps = next(devices, FuncListActivity.class);
        assertEquals(List.of("Switch", "Mode", "Brightness"), rows(dps));
        // Saving with no dp chosen is refused with a toast, and the dp list stays open.
        LoginTest.click(dps, R.id.pick_save);
        assertEquals("Choose at least one", ShadowToast.getTextOfLatestToast());

        tap(dps, "Brightness");
        OperateActivity value = next(dps, OperateActivity.class);
        // The brightness values start at 25; after "100" is tapped, its row is the sixteenth,
        // index 15, marked with a tick.
        assertEquals("25", rows(value).get(0));
        tap(value, "100");
        assertEquals("100 ✓", rows(value).get(15));
        LoginTest.click(value, R.id.pick_save);
        // Saving the value closes the value screen and writes the value into the dp row.
        assertTrue(value.isFinishing());
        assertEquals("Brightness 100", rows(dps).get(2));
        LoginTest.click(dps, R.id.pick_save);
        // Saving the dp list closes both it and the device list behind it, returning straight to
        // the editor.
        assertTrue(dps.isFinishing());
        assertTrue(devices.isFinishing());
        assertEquals("Lamp: Brightness 100", editorRow(editor, R.id.scene_tasks));
    }

    @Test
    public void editingATaskPresetsItsValuesAndAClearedDpLeavesIt() {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_task);
        SceneDeviceActivity devices = next(editor, SceneDeviceActivity.class);
        tap(devices, "Lamp");
        FuncListActivity dps = next(devices, FuncListActivity.class);
        tap(dps, "Switch");
        OperateActivity value = next(dps, OperateActivity.class);
        tap(value, "true");
        LoginTest.click(value, R.id.pick_save);
        LoginTest.click(dps, R.id.pick_save);

        ((ViewGroup) editor.findViewById(R.id.scene_tasks)).getChildAt(0).performClick();
        FuncListActivity edit = next(editor, FuncListActivity.class);
        assertEquals(List.of("Switch true", "Mode", "Brightness"), rows(edit));
        tap(edit, "Switch");
        value = next(edit, OperateActivity.class);
        // pick_action clears the value, so the value screen now holds a change.
        LoginTest.click(value, R.id.pick_action);
        // Leaving with a change asks first.
        value.onBackPressed();
        // Back with an unsaved change shows a dialog instead of leaving; the test then saves past
        // it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Saving the cleared value removes Switch from the task, so the rows below show it without
        // a value and the task keeps only Mode.
        LoginTest.click(value, R.id.pick_save);
        tap(edit, "Mode");
        value = next(edit, OperateActivity.class);
        tap(value, "scene");
        LoginTest.click(value, R.id.pick_save);
        assertEquals(List.of("Switch", "Mode scene", "Brightness"), rows(edit));
        LoginTest.click(edit, R.id.pick_save);
        assertEquals("Lamp: Mode scene", editorRow(editor, R.id.scene_tasks));

        // A device gone from the account cannot be loaded.
        Cloud.get().devices.remove(lamp);
        ((ViewGroup) editor.findViewById(R.id.scene_tasks)).getChildAt(0).performClick();
        next(editor, FuncListActivity.class);
        assertEquals("This device does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeviceConditionComparesADpByAnOperator() {
        Cloud.get().devices.addDevice(uid, "Sensor", "sensor");
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_condition);
        // Adding a condition opens the weather list first; pick_action leaves it for the device
        // list.
        FuncListActivity weather = next(editor, FuncListActivity.class);
        LoginTest.click(weather, R.id.pick_action);
        assertTrue(weather.isFinishing());
        SceneDeviceActivity devices = next(weather, SceneDeviceActivity.class);
        tap(devices, "Sensor");
        FuncListActivity dps = next(devices, FuncListActivity.class);
        assertEquals(List.of("Temperature", "Alarm"), rows(dps));
        tap(dps, "Temperature");
        OperateActivity value = next(dps, OperateActivity.class);
        // Operators come first, then values with units, starting at -20°C.
        assertEquals(List.of("<", "=", ">", "-20°C"), rows(value).subList(0, 4));
        // An operator alone makes no condition.
        tap(value, ">");
        // The summary stays empty until both an operator and a value are chosen.
        assertEquals("", text(value, R.id.pick_summary));
        tap(value, "30°C");
        assertEquals("> 30°C", text(value, R.id.pick_summary));
        LoginTest.click(value, R.id.pick_save);
        tap(dps, "Alarm");
        value = next(dps, OperateActivity.class);
        assertEquals(List.of("normal", "alarm"), rows(value));
        tap(value, "alarm");
        LoginTest.click(value, R.id.pick_save);
        assertEquals(List.of("Temperature > 30°C", "Alarm alarm"), rows(dps));
        LoginTest.click(dps, R.id.pick_save);
        assertTrue(devices.isFinishing());
        ViewGroup conditions = editor.findViewById(R.id.scene_conditions);
        // Each chosen dp becomes its own condition, so two dps give two editor rows.
        assertEquals(2, conditions.getChildCount());
        // The editor row shows the condition as an expression: the dp id, the operator and the
        // bare number without its unit.
        assertEquals("Sensor $dp1 > 30", editorRow(editor, R.id.scene_conditions));
    }

    @Test
    public void aWeatherConditionWatchesThePhonesCityOrItsOwn() {
        Cloud.get().devices.addDevice(uid, "Lamp", "light");
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_condition);
        FuncListActivity weather = next(editor, FuncListActivity.class);
        assertEquals(List.of("Temperature", "Humidity", "Weather"), rows(weather));
        tap(weather, "Weather");
        OperateActivity value = next(weather, OperateActivity.class);
        // The header names the city found from the phone's coordinates set in setUp.
        assertEquals("City: Berlin", text(value, R.id.pick_header));
        assertEquals(List.of("sunny", "cloudy", "rain", "snow"), rows(value));
        tap(value, "rain");
        LoginTest.click(value, R.id.pick_save);
        LoginTest.click(weather, R.id.pick_save);
        assertTrue(weather.isFinishing());
        // A weather condition's expression starts with its city's name.
        assertEquals("Berlin $weather == rain", editorRow(editor, R.id.scene_conditions));

        // Edited, the condition keeps its own city wherever the phone is.
        TuyaSdk.setLatitude(51.5);
        TuyaSdk.setLongitude(-0.1);
        ((ViewGroup) editor.findViewById(R.id.scene_conditions)).getChildAt(0).performClick();
        FuncListActivity edit = next(editor, FuncListActivity.class);
        assertEquals(List.of("Temperature", "Humidity", "Weather rain"), rows(edit));
        tap(edit, "Temperature");
        value = next(edit, OperateActivity.class);
        assertEquals("City: Berlin", text(value, R.id.pick_header));
        // Moved to another city, the edited condition is replaced.
        LoginTest.click(value, R.id.pick_header);
        tap(next(value, PlaceChooseActivity.class), "Reykjavik");
        LoginTest.click(value, R.id.pick_save);
        LoginTest.click(edit, R.id.pick_save);
        // Saving the edit replaces the condition rather than adding one, so the list still holds
        // one row, now with the new city.
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.scene_conditions)).getChildCount());
        assertEquals("Reykjavik $weather == rain", editorRow(editor, R.id.scene_conditions));
    }

    @Test
    public void aPickedCityGoesBackToTheValueScreenThatAsked() {
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_condition);
        FuncListActivity weather = next(editor, FuncListActivity.class);
        tap(weather, "Temperature");
        OperateActivity value = next(weather, OperateActivity.class);
        // A second value screen is opened from the same list, so two screens each hold their own
        // city.
        tap(weather, "Weather");
        OperateActivity other = next(weather, OperateActivity.class);
        LoginTest.click(value, R.id.pick_header);
        PlaceChooseActivity cities = next(value, PlaceChooseActivity.class);
        assertEquals("Here: Berlin", text(cities, R.id.pick_header));
        // The chooser heads with the phone's city and lists 12 cities.
        assertEquals(12, rows(cities).size());
        tap(cities, "London");
        assertTrue(cities.isFinishing());
        assertEquals("City: London", text(value, R.id.pick_header));
        // Only the screen that opened the chooser takes the pick; the other still shows the
        // phone's city.
        assertEquals("City: Berlin", text(other, R.id.pick_header));
    }

    @Test
    public void withNoCityKnownWhereThePhoneIsAWeatherValueIsNotSaved() {
        // The phone is placed where no city is known, as the toast then shows.
        TuyaSdk.setLatitude(0);
        TuyaSdk.setLongitude(-30);
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_condition);
        FuncListActivity weather = next(editor, FuncListActivity.class);
        tap(weather, "Humidity");
        OperateActivity value = next(weather, OperateActivity.class);
        assertEquals("No city is known at this place", ShadowToast.getTextOfLatestToast());
        tap(value, "60%");
        LoginTest.click(value, R.id.pick_save);
        // Without a city the value cannot be saved, so the screen stays open.
        assertEquals("Choose a city", ShadowToast.getTextOfLatestToast());
        assertFalse(value.isFinishing());
        LoginTest.click(weather, R.id.pick_save);
        // Nothing was saved into the weather list, so saving it is refused too.
        assertEquals("Choose at least one", ShadowToast.getTextOfLatestToast());

        // Once the phone finds where it is, that city serves.
        LocationBean where = new LocationBean();
        where.setLatitude(39.9);
        where.setLongitude(116.4);
        // A location event from the SDK's event bus gives the open value screen a city, and the
        // 60% chosen earlier can now be saved.
        TuyaSdk.getEventBus().post(new LocationEventModel(where));
        LoginTest.idle();
        assertEquals("City: Beijing", text(value, R.id.pick_header));
        LoginTest.click(value, R.id.pick_save);
        assertEquals(List.of("Temperature", "Humidity = 60%", "Weather"), rows(weather));
    }

    @Test
    public void anAccountWithNothingToSetShowsNoDevice() {
        Cloud.get().devices.addDevice(uid, "Sensor", "sensor");
        SceneEditActivity editor = editor();
        LoginTest.click(editor, R.id.scene_add_task);
        SceneDeviceActivity devices = next(editor, SceneDeviceActivity.class);
        // With only a sensor, which takes no task, the device list says in its header that no
        // device can do this.
        assertEquals("No device can do this", text(devices, R.id.pick_header));
    }
}
