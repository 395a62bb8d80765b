/*
 * These tests cover scenes end to end: cards on the home screen's scenes tab, the full scene list,
 * the run page, the scene editor and SceneListModel.checkDeviceStatus. Scenes are seeded straight
 * into the in-process Cloud with scene.add under the logged-in user's sid, as if made on another
 * phone, and read back with scene.detail to check what the app saved. Screens are driven by clicks
 * followed by LoginTest.idle so cloud answers and posts have landed before checks. One test
 * registers an extra route provider on ActionRouter, and the @After hook hands ActionRouter to
 * RouterApp again through initRoute.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.router.RouterApp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ConditionReqBean;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;
import com.tuyasmart.stencil.event.type.AddSceneConditionEventModel;
import com.tuyasmart.stencil.event.type.AddSceneTaskEventModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cloud.Cloud;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    /**
     * Devices and scenes are created for this account, the one logged in by HomeTest.logIn.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        uid = HomeTest.logIn();
    }

    @After
    public void restoreRoutes() {
        RouterApp.getInstance().initRoute(ActionRouter.getInstance());
    }

    private static Object cloud(String api, Map<String, Object> params) throws Exception {
        // Calls go out with the current user's session id; a refused call surfaces as
        // cloud.CloudException, as the disable test catches.
        return Cloud.get().call(api, params, TuyaUser.getUserInstance().getUser().getSid());
    }

    /** A scene made on another phone: tasks as devId, dps JSON pairs. */
    private static String addScene(String name, boolean enabled, String... tasks) throws Exception {
        List<Object> actions = new ArrayList<>();
        for (int i = 0; i < tasks.length; i += 2) {
            actions.add(JSON.parseObject("{\"entityId\":\"" + tasks[i] + "\",\"executorProperty\":" + tasks[i + 1] + "}"));
        }
        Map<String, Object> scene = new HashMap<>();
        scene.put("name", name);
        scene.put("enabled", enabled);
        scene.put("actions", actions);
        Map<String, Object> params = new HashMap<>();
        params.put("scene", JSON.toJSONString(scene));
        return (String) ((Map<?, ?>) cloud("scene.add", params)).get("id");
    }

    private static JSONObject scene(String id) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("sceneId", id);
        // The detail answer is turned into a JSONObject so tests can use getBooleanValue and
        // getJSONArray on it.
        return (JSONObject) JSON.toJSON(cloud("scene.detail", params));
    }

    private static HomeActivity scenesTab() {
        // Idling after the build and after the tab click lets both the home screen and the scenes
        // load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        home.findViewById(R.id.tab_scenes).performClick();
        LoginTest.idle();
        return home;
    }

    private static List<String> cardNames(Activity home) {
        RecyclerView cards = home.findViewById(R.id.scene_cards);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            // A card that is itself a TextView is read directly; any other card is read through
            // its scene_name view. Only cards the RecyclerView has laid out are counted.
            names.add(((TextView) (card instanceof TextView ? card : card.findViewById(R.id.scene_name))).getText().toString());
        }
        return names;
    }

    private static View card(Activity home, String name) {
        RecyclerView cards = home.findViewById(R.id.scene_cards);
        // An unknown name gives index -1, and getChildAt(-1) returns null, so a missing card shows
        // up as null rather than failing here.
        return cards.getChildAt(cardNames(home).indexOf(name));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(Activity list, String prefix) {
        ListView rows = list.findViewById(R.id.scene_list);
        // populateItems makes the ListView build its rows under Robolectric; without it the list
        // would have no children to search.
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matching by prefix lets a renamed scene still be found, e.g. "Late" finds "Late
            // morning".
            if (text(rows.getChildAt(i), R.id.scene_row_name).startsWith(prefix)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + prefix);
    }

    private static void click(View view) {
        view.performClick();
        LoginTest.idle();
    }

    /**
     * Every task made here is named "Lamp", whatever device id it gets.
     */
    private static SceneTaskReqBean task(String devId, String dps) {
        SceneTaskReqBean task = new SceneTaskReqBean();
        task.setEntityId(devId);
        task.setEntityName("Lamp");
        task.setExecutorProperty(JSON.parseObject(dps));
        return task;
    }

    @Test
    public void aTappedCardRunsItsSceneAndShowsDoneOrFailed() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        addScene("Evening", true, lamp, "{\"1\":true,\"3\":200}");
        // Away is disabled, so it stays off the cards but still appears among the home list's
        // rows.
        addScene("Away", false, lamp, "{\"1\":false}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginTest.idle();
        // The home list's scene rows come from the scene module through the router.
        assertTrue(HomeTest.row(home, "Away") != null);
        click(home.findViewById(R.id.tab_scenes));
        // Only enabled scenes become cards, followed by the card that adds a scene.
        assertEquals(List.of("Evening", "Add scene"), cardNames(home));

        click(card(home, "Evening"));
        // Running the scene sets the lamp's dps in the cloud to the values stored in the scene.
        assertEquals(true, Cloud.get().devices.dps(lamp).get("1"));
        assertEquals(200, Cloud.get().devices.dps(lamp).get("3"));
        assertEquals("Done", text(card(home, "Evening"), R.id.scene_state));

        // An offline device never reports: the run times out and fails.
        Cloud.get().devices.setOnline(lamp, false);
        click(card(home, "Evening"));
        assertEquals("Failed", text(card(home, "Evening"), R.id.scene_state));
        // The failure toast names the scene and the device that gave no answer.
        assertEquals("Evening: No answer from Lamp", ShadowToast.getTextOfLatestToast());

        click(card(home, "Add scene"));
        assertEquals(SceneEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Leaving the tab while a run waits ends it, failed, and its card's animation.
        View evening = card(home, "Evening");
        // No idle follows this click, so the run is still waiting when the tab changes.
        evening.performClick();
        home.findViewById(R.id.tab_devices).performClick();
        // Main-thread tasks are run one at a time, at most 999, until the looper is idle, so the
        // tab change and what it posts are processed.
        for (int i = 0; i < 999 && !shadowOf(android.os.Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, evening.findViewById(R.id.scene_state).getVisibility());
        // The ended run shows its state text again and hides its progress view.
        assertEquals(View.INVISIBLE, evening.findViewById(R.id.scene_progress).getVisibility());
        // The Devices tab's new view lists the scene rows again, with their drawables.
        assertTrue(((android.widget.ImageView) HomeTest.row(home, "Away").findViewById(R.id.row_icon)).getDrawable() != null);
        // A scene row opens the scenes tab; back on Devices, whatever the order of its list's answers.
        click(HomeTest.row(home, "Evening"));
        click(home.findViewById(R.id.tab_devices));
        assertTrue(((android.widget.ImageView) HomeTest.row(home, "Evening").findViewById(R.id.row_icon)).getDrawable() != null);
    }

    @Test
    public void theSceneListShowsDeviceStateAndSwitchesScenesOffAndOn() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        // The plug is offline, so Night's only device cannot run and the list says so.
        Cloud.get().devices.setOnline(plug, false);
        String morning = addScene("Morning", true, lamp, "{\"1\":true}");
        addScene("Night", true, plug, "{\"1\":false}");
        HomeActivity home = scenesTab();
        click(home.findViewById(R.id.scene_all));
        SceneListActivity list = LoginTest.next(home, SceneListActivity.class);
        LoginTest.idle();
        assertEquals("Ready", text(row(list, "Morning"), R.id.scene_row_status));
        assertEquals("Its devices are offline", text(row(list, "Night"), R.id.scene_row_status));

        click(row(list, "Morning").findViewById(R.id.scene_row_switch));
        // The switch writes the disabled state to the cloud, not only to the row.
        assertFalse(scene(morning).getBooleanValue("enabled"));
        assertFalse(((android.widget.Switch) row(list, "Morning").findViewById(R.id.scene_row_switch)).isChecked());
        // A scene switched off leaves the cards and does not run.
        assertEquals(List.of("Night", "Add scene"), cardNames(home));
        Map<String, Object> run = new HashMap<>();
        run.put("sceneId", morning);
        // The AssertionError thrown inside the try is not a CloudException, so it escapes the
        // catch and fails the test if the scene ran.
        try {
            cloud("scene.execute", run);
            throw new AssertionError("ran");
        } catch (cloud.CloudException e) {
            assertEquals("SCENE_DISABLED", e.getCode());
        }
        click(row(list, "Morning").findViewById(R.id.scene_row_switch));
        assertTrue(scene(morning).getBooleanValue("enabled"));
        // Switched back on, Morning returns to the cards ahead of Night.
        assertEquals(List.of("Morning", "Night", "Add scene"), cardNames(home));
    }

    @Test
    public void deviceStatusTellsOnlineOfflineRemovedAndNoTasks() {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        Cloud.get().devices.setOnline(plug, false);
        // Loading the device list into the SDK lets checkDeviceStatus see the lamp online and the
        // plug offline; idle runs the callback.
        TuyaUser.getDeviceInstance().queryDevList(new com.tuya.smart.sdk.api.IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
        LoginTest.idle();
        // Null and a scene with no tasks both give -1.
        assertEquals(-1, SceneListModel.checkDeviceStatus(null));
        assertEquals(-1, SceneListModel.checkDeviceStatus(withTasks()));
        // Going by these cases, a scene holding the online lamp gives 0 even beside a removed and
        // an offline device; only the offline plug gives 1; only a removed id gives 2; offline
        // plus removed gives 3.
        assertEquals(0, SceneListModel.checkDeviceStatus(withTasks("gone", plug, lamp)));
        assertEquals(1, SceneListModel.checkDeviceStatus(withTasks(plug)));
        assertEquals(2, SceneListModel.checkDeviceStatus(withTasks("gone")));
        assertEquals(3, SceneListModel.checkDeviceStatus(withTasks(plug, "gone")));
    }

    private static SceneReqBean withTasks(String... devIds) {
        SceneReqBean scene = new SceneReqBean();
        // The actions list is set first because the loop adds to whatever getActions returns; with
        // no ids the scene has an empty list, not null.
        scene.setActions(new ArrayList<>());
        for (String devId : devIds) {
            scene.getActions().add(task(devId, "{}"));
        }
        return scene;
    }

    @Test
    public void theRunPageTicksEachTaskOffAsItsDeviceReports() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        String plug = Cloud.get().devices.addDevice(uid, "Plug", "plug");
        Cloud.get().devices.setOnline(plug, false);
        // Party holds one task for the online lamp and one for the offline plug.
        addScene("Party", true, lamp, "{\"2\":\"colour\"}", plug, "{\"1\":true}");
        HomeActivity home = scenesTab();
        click(home.findViewById(R.id.scene_all));
        SceneListActivity list = LoginTest.next(home, SceneListActivity.class);
        LoginTest.idle();
        click(row(list, "Party").findViewById(R.id.scene_row_run));
        SceneExecuteActivity page = LoginTest.next(list, SceneExecuteActivity.class);
        LoginTest.idle();
        ViewGroup tasks = page.findViewById(R.id.execute_tasks);
        // The online lamp's task is ticked at once, while the plug's waits and the page stays
        // running.
        assertEquals("Lamp: done", ((TextView) tasks.getChildAt(0)).getText().toString());
        assertEquals("Plug: waiting", ((TextView) tasks.getChildAt(1)).getText().toString());
        assertEquals("Running…", text(page.getWindow().getDecorView(), R.id.execute_state));

        // The plug comes back and someone switches it on: its report ticks the task off.
        Cloud.get().devices.setOnline(plug, true);
        // The report carries dp 1 true, the value the task set, which ticks the plug's task and
        // completes the run.
        Cloud.get().devices.report(plug, "{\"1\":true}");
        LoginTest.idle();
        assertEquals("Plug: done", ((TextView) tasks.getChildAt(1)).getText().toString());
        assertEquals("Done", text(page.getWindow().getDecorView(), R.id.execute_state));
    }

    @Test
    public void aNewSceneIsBuiltFromChosenRowsAndSaved() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        // The provider maps the task picker routes to WelcomeActivity and LoginActivity, so the
        // editor's launches can be seen by class name without opening real pickers.
        ActionRouter.getInstance().registerProvider(new ActionProvider() {
            @Override
            protected void a() {
                add("scene_task_add", WelcomeActivity.class);
                add("scene_task_edit", LoginActivity.class);
            }

            @Override
            public String b() {
                return "scene-test";
            }
        });
        HomeActivity home = scenesTab();
        click(card(home, "Add scene"));
        SceneEditActivity editor = LoginTest.next(home, SceneEditActivity.class);
        click(editor.findViewById(R.id.scene_add_task));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving checks the name before the tasks, so an empty scene first asks for a name.
        click(editor.findViewById(R.id.scene_save));
        assertEquals("Give the scene a name", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.scene_name_input)).setText("Reading");
        click(editor.findViewById(R.id.scene_save));
        assertEquals("Add at least one task", ShadowToast.getTextOfLatestToast());

        // The pickers post their choices; a second task for the lamp replaces its row.
        TuyaSdk.getEventBus().post(new AddSceneTaskEventModel(task(lamp, "{\"1\":true}")));
        TuyaSdk.getEventBus().post(new AddSceneTaskEventModel(task(lamp, "{\"1\":true,\"3\":7}")));
        ViewGroup taskRows = editor.findViewById(R.id.scene_tasks);
        assertEquals(1, taskRows.getChildCount());
        assertEquals("Lamp: Switch true, Brightness 7", text(taskRows.getChildAt(0), R.id.edit_row_text));
        ConditionReqBean condition = new ConditionReqBean();
        condition.setEntityId(lamp);
        condition.setEntityName("Lamp");
        condition.setEntitySubIds("1");
        // The expression is a list of [dp variable, operator, value] triples, shown in the row
        // joined by spaces.
        condition.setExpr(List.of(List.of("$dp1", "==", false)));
        TuyaSdk.getEventBus().post(new AddSceneConditionEventModel(condition));
        ViewGroup conditionRows = editor.findViewById(R.id.scene_conditions);
        assertEquals("Lamp $dp1 == false", text(conditionRows.getChildAt(0), R.id.edit_row_text));
        click(conditionRows.getChildAt(0).findViewById(R.id.edit_row_remove));
        assertEquals(0, conditionRows.getChildCount());
        // Tapping a task row starts the edit route with the task as JSON under "extra_scene_task".
        click(taskRows.getChildAt(0));
        Intent edit = shadowOf(editor).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(lamp, JSON.parseObject(edit.getStringExtra("extra_scene_task")).getString("entityId"));

        // Back with unsaved changes shows a dialog and keeps the editor open.
        editor.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
        // The cloud refuses a value that the lamp does not take, and the editor stays.
        click(editor.findViewById(R.id.scene_save));
        assertEquals("The device does not accept 7 for Brightness", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // Replacing the task with a value the lamp accepts lets the save go through; the result
        // intent carries the new scene's id.
        TuyaSdk.getEventBus().post(new AddSceneTaskEventModel(task(lamp, "{\"1\":true,\"3\":100}")));
        click(editor.findViewById(R.id.scene_save));
        assertTrue(editor.isFinishing());
        JSONObject saved = scene(shadowOf(editor).getResultIntent().getStringExtra("extra_scene_id"));
        assertEquals("Reading", saved.getString("name"));
        assertTrue(saved.getBooleanValue("enabled"));
        assertEquals(100, saved.getJSONArray("actions").getJSONObject(0).getJSONObject("executorProperty").get("3"));
        // The new enabled scene appears as a card on the home screen.
        assertEquals(List.of("Reading", "Add scene"), cardNames(home));
    }

    @Test
    public void anExistingSceneLoadsChangesAndSaves() throws Exception {
        String lamp = Cloud.get().devices.addDevice(uid, "Lamp", "light");
        String morning = addScene("Morning", true, lamp, "{\"1\":true}");
        HomeActivity home = scenesTab();
        click(home.findViewById(R.id.scene_all));
        SceneListActivity list = LoginTest.next(home, SceneListActivity.class);
        LoginTest.idle();
        // Tapping a list row opens the editor with that scene loaded from the cloud.
        click(row(list, "Morning"));
        SceneEditActivity editor = LoginTest.next(list, SceneEditActivity.class);
        LoginTest.idle();
        assertEquals("Morning", ((EditText) editor.findViewById(R.id.scene_name_input)).getText().toString());
        assertEquals("Lamp: Switch true", text(((ViewGroup) editor.findViewById(R.id.scene_tasks)).getChildAt(0), R.id.edit_row_text));

        // The replaced task and the new name are both written to the cloud by a single save, and
        // the list row shows the new name.
        TuyaSdk.getEventBus().post(new AddSceneTaskEventModel(task(lamp, "{\"1\":false}")));
        ((EditText) editor.findViewById(R.id.scene_name_input)).setText("Late morning");
        click(editor.findViewById(R.id.scene_save));
        assertTrue(editor.isFinishing());
        assertEquals("Late morning", scene(morning).getString("name"));
        assertEquals(false, scene(morning).getJSONArray("actions").getJSONObject(0).getJSONObject("executorProperty").get("1"));
        assertEquals("Late morning", text(row(list, "Late"), R.id.scene_row_name));

        // Unchanged, the editor leaves without asking; a scene that does not load cannot be saved.
        Intent open = new Intent().putExtra("extra_scene_id", morning);
        // Opened straight from an intent with only the scene id and left unchanged, the editor
        // finishes on back without a dialog.
        SceneEditActivity again = Robolectric.buildActivity(SceneEditActivity.class, open).setup().get();
        LoginTest.idle();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // An id the cloud does not know gives a toast at load, and a later save is refused because
        // there is nothing loaded.
        SceneEditActivity missing = Robolectric.buildActivity(SceneEditActivity.class, new Intent().putExtra("extra_scene_id", "nope")).setup().get();
        LoginTest.idle();
        assertEquals("This scene does not exist", ShadowToast.getTextOfLatestToast());
        click(missing.findViewById(R.id.scene_save));
        assertEquals("The scene has not loaded", ShadowToast.getTextOfLatestToast());
    }
}
