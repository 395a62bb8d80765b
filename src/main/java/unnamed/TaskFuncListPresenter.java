/*
 * Action list for adding or editing a scene task. a() parses the task from extra_scene_task and
 * loads the device's actions, preset with that task's values when there is one. b() builds the
 * task from the chosen values, posts it to the scene editor and closes the device's list pages.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuyasmart.stencil.bean.SceneDeviceTaskBean;
import com.tuyasmart.stencil.event.type.AddSceneTaskEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

public class TaskFuncListPresenter extends FuncListPresenter {
    private SceneTaskReqBean taskReq;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21734, 21735});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TaskFuncListPresenter(Activity activity,
                                 IFuncListView view) {
        super(activity, view);
    }

    @Override
    public void a() {
        // The task being edited presets its values.
        taskReq = JSON.parseObject(activity.getIntent().getStringExtra("extra_scene_task"), SceneTaskReqBean.class);
        if (taskReq == null) {
            model.loadActions(devId);
        } else {
            model.loadActions(devId, taskReq);
        }
    }

    @Override
    public void b() {
        SceneDeviceTaskBean task = a(devId);
        // When the device list no longer finds the device, the edited task keeps its old name.
        if (task.getEntityName() == null && taskReq != null) {
            task.setEntityName(taskReq.getEntityName());
        }
        TuyaSdk.getEventBus().post(new AddSceneTaskEventModel(task));
        TuyaSdk.getEventBus().post(new PageCloseEventModel(devId));
    }
}
