/*
 * Runs one scene in the cloud and tracks its tasks through device reports. run() builds one
 * wrapper per action, posts that list under WHAT_TASKS at once and then sends the execute request.
 * Device reports that arrive on the event bus mark matching waiting tasks DONE and repost the
 * list. The constructor registers with the SDK event bus and onDestroy unregisters, so every
 * instance needs onDestroy.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.event.DpUpdateEvent;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.scene.base.model.ISceneExecuteModel;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;

public class SceneExecuteModel extends BaseModel implements DpUpdateEvent, ISceneExecuteModel {
    /** The run's tasks changed (msg.obj, the List of SceneTaskExecuteWrapper), or the run was refused. */
    public static final int WHAT_TASKS = 0x5c21;

    private final RequestTracker requester = new RequestTracker();
    private SceneReqBean scene;
    /**
     * One list object for the instance's whole life: getTasks and each WHAT_TASKS message carry
     * this same list, which run() clears.
     */
    private List<SceneTaskExecuteWrapper> taskWrappers;

    static {
        fixHelper.fixfunc(new int[]{21063, 21064, 21065, 21066, 21067, 21068});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneExecuteModel(Context context, SafeHandler handler, SceneReqBean bean) {
        super(context, handler);
        scene = bean;
        taskWrappers = new ArrayList<>();
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public List<SceneTaskExecuteWrapper> getTasks() {
        return taskWrappers;
    }

    @Override
    public void run(SceneReqBean scene) {
        // Every task waits for its device's report; the run starts once they are listed.
        this.scene = scene;
        // Clearing first drops the last run's tasks; a scene with null actions leaves the list
        // empty.
        taskWrappers.clear();
        if (scene.getActions() != null) {
            for (SceneTaskReqBean action : scene.getActions()) {
                taskWrappers.add(new SceneTaskExecuteWrapper(action));
            }
        }
        resultSuccess(WHAT_TASKS, taskWrappers);
        requester.executeScene(scene.getId(), new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean data, String apiName) {
                // A refused run is reported under the same what as the task list, so the receiver
                // tells the two apart only by the message contents.
                resultError(WHAT_TASKS, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean data, String apiName) {
                // The devices' reports tick the tasks off.
            }
        });
    }

    @Override
    public String getName() {
        return scene.getName();
    }

    @Override
    public boolean isDone() {
        for (SceneTaskExecuteWrapper task : taskWrappers) {
            if (task.getStatus() != SceneTaskExecuteWrapper.DONE) {
                return false;
            }
        }
        // An empty list is never done: with no tasks the loop passes and this returns false.
        // Example: three tasks with two DONE return false when the loop reaches the third.
        return !taskWrappers.isEmpty();
    }

    @Override
    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
        requester.onDestroy();
    }

    @Override
    public void onEventMainThread(DpUpdateEventModel event) {
        boolean ticked = false;
        for (SceneTaskExecuteWrapper task : taskWrappers) {
            // Only WAITING tasks can change, so a repeated report of the same data points is not
            // counted again.
            if (task.getStatus() == SceneTaskExecuteWrapper.WAITING && task.isReportedBy(event.getDevId(), event.getDps())) {
                task.setStatus(SceneTaskExecuteWrapper.DONE);
                ticked = true;
            }
        }
        // Posts only when some task changed, so device reports that match nothing send no message.
        if (ticked) {
            resultSuccess(WHAT_TASKS, taskWrappers);
        }
    }
}
