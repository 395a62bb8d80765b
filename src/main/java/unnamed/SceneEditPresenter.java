/*
 * Base for the scene edit screen. The constructor takes the model from a(), which is overridable
 * and runs before subclass fields, and registers on the event bus. Screens opened through open()
 * post rows back as AddScene...EventModel, and each row updates, replaces or adds to the model
 * before the view refreshes. The model's WHAT_LOAD and WHAT_SAVE answers come through
 * handleMessage. A successful save tells the scene list to refresh and finishes with RESULT_OK and
 * the scene id.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuya.smart.scene.base.view.ISceneEditView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.event.AddSceneConditionEvent;
import com.tuyasmart.stencil.event.AddSceneTaskEvent;
import com.tuyasmart.stencil.event.type.AddSceneConditionEventModel;
import com.tuyasmart.stencil.event.type.AddSceneTaskEventModel;
import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneEditPresenter extends BasePresenter
        implements AddSceneConditionEvent, AddSceneTaskEvent {
    protected Context context;
    protected ISceneEditView view;
    protected IBaseSceneModel model;
    /** The condition row opened for editing: the next condition posted replaces it. */
    private SceneDeviceConditionWapperBean edited;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21686, 21687, 21688, 21689, 21690, 21691, 21692, 21693, 21694, 21695, 21696, 21697,
                21698, 21699, 21700});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected abstract IBaseSceneModel a();

    public SceneEditPresenter(Activity activity,
                              ISceneEditView view) {
        super(activity);
        context = activity;
        this.view = view;
        // Overrides of a() run before subclass constructors, so they may use only context and
        // mHandler.
        model = a();
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public void onEvent(AddSceneConditionEventModel event) {
        SceneDeviceConditionWapperBean wrapper = new SceneDeviceConditionWapperBean(event.getCondition());
        // A row equal to the new one is updated in place.
        if (model.getConditionWrappers().contains(wrapper)) {
            model.updateConditionWrapper(wrapper);
        } else if (model.getConditionWrappers().contains(edited)) {
            model.getConditionWrappers().set(model.getConditionWrappers().indexOf(edited), wrapper);
        } else {
            model.addConditionWrapper(wrapper);
        }
        // Cleared after each post, so when one save posts several conditions only the first
        // replaces the edited row and the rest are added.
        edited = null;
        view.updateConditions(model.getConditionWrappers());
    }

    @Override
    public void onEvent(AddSceneTaskEventModel event) {
        SceneDeviceTaskWapperBean wrapper = new SceneDeviceTaskWapperBean(event.getTask());
        // Tasks have no edited row: an equal task is updated, any other is added.
        if (model.getTaskWrappers().contains(wrapper)) {
            model.updateTaskWrapper(wrapper);
        } else {
            model.addTaskWrapper(wrapper);
        }
        view.updateTasks(model.getTaskWrappers());
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other messages go to BasePresenter; a Result means the load or the save failed and only
        // shows its error.
        if (msg.what != SceneModelBase.WHAT_LOAD && msg.what != SceneModelBase.WHAT_SAVE) {
            return super.handleMessage(msg);
        }
        view.hideLoading();
        if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else if (msg.what == SceneModelBase.WHAT_LOAD) {
            view.setSceneName(model.getName());
            view.updateConditions(model.getConditionWrappers());
            view.updateTasks(model.getTaskWrappers());
        } else {
            // The scene list is told to refresh before this screen finishes.
            TuyaSdk.getEventBus().post(new SceneListModifyEventModel());
            // The saved request carries the id returned to the caller.
            a((SceneReqBean) msg.obj, Activity.RESULT_OK);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

    public void a(SceneDeviceConditionWapperBean condition) {
        // The condition's own screen edits it, then posts it back.
        edited = condition;
        Bundle extras = new Bundle();
        extras.putString("extra_dev_id", condition.getCondition().getEntityId());
        extras.putString("extra_scene_condition", JSON.toJSONString(condition.getCondition()));
        open("scene_condition_edit", extras);
    }

    public void b(SceneDeviceConditionWapperBean wrapper) {
        model.removeConditionWrapper(wrapper);
        view.updateConditions(model.getConditionWrappers());
    }

    public void a(SceneDeviceTaskWapperBean wrapper) {
        Bundle extras = new Bundle();
        extras.putString("extra_dev_id", wrapper.getTask().getEntityId());
        extras.putString("extra_scene_task", JSON.toJSONString(wrapper.getTask()));
        open("scene_task_edit", extras);
    }

    public void b(SceneDeviceTaskWapperBean wrapper) {
        model.removeTaskWrapper(wrapper);
        view.updateTasks(model.getTaskWrappers());
    }

    public void b() {
        // Back: leaving with unsaved changes asks first.
        if (changed()) {
            view.showExitConfirm();
        } else {
            // Nothing to keep: leave with RESULT_CANCELED and no scene id.
            a(null, Activity.RESULT_CANCELED);
        }
    }

    public boolean changed() {
        // Unsaved changes: a loaded scene whose name or rows differ from the scene as saved.
        if (!model.isLoaded()) {
            // Before the scene loads there is nothing to compare with.
            return false;
        }
        SceneReqBean saved = model.getSceneRequest();
        // Rows compare as JSON text, so order and every field count; null saved rows compare as an
        // empty list through rows().
        return !TextUtils.equals(view.getSceneName().trim(), saved.getName())
                || !JSON.toJSONString(model.getTaskRequests()).equals(JSON.toJSONString(rows(saved.getActions())))
                || !JSON.toJSONString(model.getConditionRequests()).equals(JSON.toJSONString(rows(saved.getConditions())));
    }

    /**
     * Save precondition: a non-blank name and at least one task, while conditions may be empty;
     * the first failed check shows a toast.
     */
    protected boolean h() {
        if (TextUtils.isEmpty(view.getSceneName().trim())) {
            view.showToast(context.getString(R.string.scene_name_empty));
            return false;
        }
        if (model.getTaskWrappers().isEmpty()) {
            view.showToast(context.getString(R.string.scene_tasks_empty));
            return false;
        }
        return true;
    }

    /**
     * Finishes with the given result code; the scene id is added only when a request is given.
     */
    private void a(SceneReqBean sceneReq, int code) {
        Activity activity = (Activity) context;
        Intent data = new Intent();
        if (sceneReq != null) {
            data.putExtra("extra_scene_id", sceneReq.getId());
        }
        activity.setResult(code, data);
        activity.finish();
    }

    public void save() {
        // Saves the name and rows; a new scene is added, another modified.
        if (!h()) {
            return;
        }
        // The trimmed name goes into the request before the save; the model answers with
        // WHAT_SAVE.
        model.getSceneRequest().setName(view.getSceneName().trim());
        view.showLoading();
        model.save();
    }

    /**
     * Fills the view; SceneTaskEditPresenter starts a load for its scene id instead.
     */
    public abstract void c();

    public void e() {
        // A fresh add must not replace the row last opened for editing.
        edited = null;
        open("scene_condition_add", new Bundle());
    }

    public void f() {
        open("scene_task_add", new Bundle());
    }

    /** Opens a screen of the scene's conditions or tasks by its route. */
    private void open(String route, Bundle extras) {
        ActionParams params = new ActionParams("navigation", route);
        params.setContext(context);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    /**
     * Null saved rows count as none.
     */
    private static List<?> rows(List<?> saved) {
        return saved == null ? new ArrayList<>() : saved;
    }
}
