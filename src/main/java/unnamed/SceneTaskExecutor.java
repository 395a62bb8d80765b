package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.device.event.DpUpdateEvent;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;

import java.util.ArrayList;
import java.util.List;

public class SceneTaskExecutor implements DpUpdateEvent {
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this executor.
     * Construction must therefore happen on a thread that has a Looper, or the Handler constructor
     * throws.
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
        public native boolean handleMessage(Message mssg);
    });
    private TaskState state;
    /**
     * Starts as an empty list, never null, even before any task is loaded.
     */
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
    public native void onEventMainThread(DpUpdateEventModel e);

    public static class TaskState {
        /**
         * A new TaskState starts with status 4, while tasks, description and name stay null until
         * a setter assigns them.
         */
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

        public native String a();

        public native void a(String name, String description);

        public native void a(List<SceneTaskExecuteWrapper> tasks);

        public native void b();

        public native List<SceneTaskExecuteWrapper> c();

        public native boolean d();

        public native boolean e();

        public native boolean f();

        public native String g();
    }

    public native TaskState b();

    public native void a();

    public native void c();

    private native void d();

    private native void e();

    private native void f();

    private native boolean j();

    private native void g();

    private native List<SceneTaskExecuteWrapper> h();

    private native void i();

    private native void k();

    /**
     * The request bean is kept as given, and every executor starts with its own new TaskState.
     */
    public SceneTaskExecutor(SceneReqBean sceneBean) {
        sceneReq = sceneBean;
        state = new TaskState();
    }
}
