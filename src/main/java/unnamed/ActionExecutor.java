package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * ActionProvider subclass overriding a(params), b(params) and b().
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
        a("scene_list", SceneListActivity.class);
        a("scene_create", SceneEditActivity.class);
        a("scene_edit", SceneEditActivity.class);
        a("scene_execute", SceneExecuteActivity.class);
        a("scene_task_add", SceneDeviceActivity.class);
        a("scene_device", SceneDeviceActivity.class);
        a("scene_func_list", FuncListActivity.class);
        a("scene_task_edit", FuncListActivity.class);
        a("scene_condition_add", FuncListActivity.class);
        a("scene_condition_edit", FuncListActivity.class);
        a("scene_operate", OperateActivity.class);
        a("scene_place_choose", PlaceChooseActivity.class);
    }

    @Override
    public void a(ActionParams params) {
        // The scene screens open by their routes.
        super.a(params);
    }

    /**
     * b(params) returns an ActionResponse; b() with no argument returns a String.
     */
    @Override
    public ActionResponse b(ActionParams params) {
        // "scenes": the account's scenes, for the other modules (the home list's scene rows).
        if ("scenes".equals(params.b())) {
            return ActionResponse.fromResult(RequestTracker.getSceneList(), params);
        }
        return super.b(params);
    }

    @Override
    public String b() {
        return "scene";
    }
}
