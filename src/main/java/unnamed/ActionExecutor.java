/*
 * Registers the scene screens with the ActionProvider base under their route names, and answers a
 * "scenes" request with RequestTracker's scene list. Every other request goes to the base class.
 * Several routes share one activity: for example, both "scene_create" and "scene_edit" open
 * SceneEditActivity, and four routes open FuncListActivity.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * ActionProvider subclass overriding open(params), b(params) and b().
 */
public class ActionExecutor extends ActionProvider {

    static {
        fixHelper.fixfunc(new int[]{23930, 23931, 23932});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void a() {
        add("scene_list", SceneListActivity.class);
        add("scene_create", SceneEditActivity.class);
        add("scene_edit", SceneEditActivity.class);
        add("scene_execute", SceneExecuteActivity.class);
        add("scene_task_add", SceneDeviceActivity.class);
        add("scene_device", SceneDeviceActivity.class);
        add("scene_func_list", FuncListActivity.class);
        add("scene_task_edit", FuncListActivity.class);
        add("scene_condition_add", FuncListActivity.class);
        add("scene_condition_edit", FuncListActivity.class);
        add("scene_operate", OperateActivity.class);
        add("scene_place_choose", PlaceChooseActivity.class);
    }

    @Override
    public void open(ActionParams params) {
        // The scene screens open by their routes.
        super.open(params);
    }

    @Override
    public ActionResponse b(ActionParams params) {
        // "scenes": the account's scenes, for the other modules (the home list's scene rows).
        if ("scenes".equals(params.b())) {
            // The list is wrapped together with the incoming params by ActionResponse.fromResult.
            return ActionResponse.fromResult(RequestTracker.getSceneList(), params);
        }
        return super.b(params);
    }

    @Override
    public String b() {
        return "scene";
    }
}
