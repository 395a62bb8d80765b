/*
 * Runs a saved scene once and tracks whether each task's device reports its values. a() wraps
 * every action, marks the state running, registers for dp updates, starts a request time-out and
 * asks the cloud to execute. TaskResultListener then calls d() on acceptance or f() on refusal. Dp
 * reports mark tasks done and end the run when all are; a time-out fails the waiting tasks and
 * names their devices. Every ending goes through release(), which drops the timers, the event-bus
 * registration and the request tracker.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.device.event.DpUpdateEvent;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;

public class SceneTaskExecutor implements DpUpdateEvent {
    private static final int MSG_REQUEST_TIMEOUT = 1;
    private static final int MSG_REPORT_TIMEOUT = 2;
    /**
     * Each waits 10 s: the first for the cloud's answer, the second for device reports after it.
     */
    static final long REQUEST_TIMEOUT_MS = 10000;
    static final long REPORT_TIMEOUT_MS = 10000;
    /**
     * The Handler uses the looper of the thread that creates the executor, so time-outs run there.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        // Native bodies are registered through fixHelper
        static {
            fixHelper.fixfunc(new int[]{28368, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public boolean handleMessage(Message mssg) {
            // A time-out: no answer to the request, or a device did not report.
            if (mssg.what == MSG_REQUEST_TIMEOUT || mssg.what == MSG_REPORT_TIMEOUT) {
                k();
                return true;
            }
            return false;
        }
    });
    private TaskState state;
    private List<SceneTaskExecuteWrapper> taskWrappers = new ArrayList<>();
    private SceneReqBean sceneReq;

    private RequestTracker taskModel = new RequestTracker();

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21346, 21347, 21348, 21349, 21350, 21351, 21352, 21353, 21354, 21355, 21356, 21357});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onEventMainThread(DpUpdateEventModel e) {
        // Reports outside a run are ignored, including after it ended.
        if (!state.running()) {
            return;
        }
        for (SceneTaskExecuteWrapper task : taskWrappers) {
            // A task is done once a report from its device matches, as isReportedBy decides; done
            // or failed tasks stay as they are.
            if (task.getStatus() == SceneTaskExecuteWrapper.WAITING && task.isReportedBy(e.getDevId(), e.getDps())) {
                task.setStatus(SceneTaskExecuteWrapper.DONE);
            }
        }
        if (j()) {
            e();
        }
    }

    /**
     * status starts at 4, none of the named states, so running(), e() and f() are all false until
     * b(); the executor sets the ending states directly.
     */
    public static class TaskState {
        private static final int RUNNING = 1;
        private static final int SUCCEEDED = 2;
        private static final int FAILED = 3;
        private int status = 4;
        private List<SceneTaskExecuteWrapper> tasks;
        private String description;
        private String name;

        // Native bodies are registered through fixHelper
        static {
            fixHelper.fixfunc(new int[]{22170, 22171, 22172, 22173, 22174, 22175, 22176, 22177, 22178});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String name() {
            return name;
        }

        /**
         * k() and TaskResultListener keep the name and replace the description with the failure
         * reason.
         */
        public void a(String name, String description) {
            this.name = name;
            this.description = description;
        }

        public void a(List<SceneTaskExecuteWrapper> tasks) {
            this.tasks = tasks;
        }

        public void b() {
            status = RUNNING;
        }

        public List<SceneTaskExecuteWrapper> c() {
            return tasks;
        }

        public boolean running() {
            return status == RUNNING;
        }

        public boolean e() {
            return status == SUCCEEDED;
        }

        public boolean f() {
            return status == FAILED;
        }

        public String g() {
            return description;
        }
    }

    public TaskState state() {
        return state;
    }

    public void a() {
        // Listens before asking: the devices may report before the answer comes.
        taskWrappers = h();
        state.a(sceneReq.getName(), null);
        state.a(taskWrappers);
        state.b();
        TuyaSdk.getEventBus().register(this);
        // The request time-out starts before sending, so a request that never answers still ends
        // the run.
        i();
        taskModel.executeScene(sceneReq.getId(), new TaskResultListener(this));
    }

    public void c() {
        // A run whose screen closed ends: failed.
        if (state.running()) {
            state.status = TaskState.FAILED;
        }
        release();
    }

    void d() {
        // The cloud took the request: the tasks not yet reported have a while to report.
        if (!state.running()) {
            return;
        }
        // The answer came in time, so the request time-out is dropped.
        messageHandler.removeMessages(MSG_REQUEST_TIMEOUT);
        if (j()) {
            e();
        } else {
            // e.g. two tasks with one already reported: the other has REPORT_TIMEOUT_MS to report
            // before k() fails it.
            messageHandler.sendEmptyMessageDelayed(MSG_REPORT_TIMEOUT, REPORT_TIMEOUT_MS);
        }
    }

    private void e() {
        state.status = TaskState.SUCCEEDED;
        release();
    }

    void f() {
        // The state's description says why.
        state.status = TaskState.FAILED;
        release();
    }

    /**
     * True when every task is done, also when there are none, so an empty scene succeeds as soon
     * as the cloud accepts it.
     */
    private boolean j() {
        for (SceneTaskExecuteWrapper task : taskWrappers) {
            if (task.getStatus() != SceneTaskExecuteWrapper.DONE) {
                return false;
            }
        }
        return true;
    }

    private void release() {
        // A null token removes every pending message, both time-outs included.
        messageHandler.removeCallbacksAndMessages(null);
        // Guarded so that a second release does not unregister again.
        if (TuyaSdk.getEventBus().isRegistered(this)) {
            TuyaSdk.getEventBus().unregister(this);
        }
        taskModel.onDestroy();
    }

    private List<SceneTaskExecuteWrapper> h() {
        List<SceneTaskExecuteWrapper> tasks = new ArrayList<>();
        // A scene with no actions gets an empty list.
        if (sceneReq.getActions() != null) {
            for (SceneTaskReqBean action : sceneReq.getActions()) {
                tasks.add(new SceneTaskExecuteWrapper(action));
            }
        }
        return tasks;
    }

    private void i() {
        messageHandler.sendEmptyMessageDelayed(MSG_REQUEST_TIMEOUT, REQUEST_TIMEOUT_MS);
    }

    private void k() {
        if (!state.running()) {
            return;
        }
        StringBuilder silent = new StringBuilder();
        for (SceneTaskExecuteWrapper task : taskWrappers) {
            if (task.getStatus() == SceneTaskExecuteWrapper.WAITING) {
                task.setStatus(SceneTaskExecuteWrapper.FAILED);
                // Waiting tasks become failed and their entity names are joined with ", "; e.g. a
                // silent Lamp and Fan give "No answer from Lamp, Fan".
                silent.append(silent.length() == 0 ? "" : ", ").append(task.getTask().getEntityName());
            }
        }
        // When no task was still waiting, the description is just "No answer".
        state.a(state.name(), silent.length() == 0 ? "No answer" : "No answer from " + silent);
        f();
    }

    /**
     * Nothing runs until a() is called.
     */
    public SceneTaskExecutor(SceneReqBean sceneBean) {
        sceneReq = sceneBean;
        state = new TaskState();
    }
}
