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
import com.tuya.smart.scene.base.model.ISceneExecuteModel;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Executes one scene request. It also listens for DP update events, which arrive through
 * onEventMainThread.
 */
public class SceneExecuteModel extends BaseModel implements DpUpdateEvent, ISceneExecuteModel {

    private SceneReqBean scene;
    private List<SceneTaskExecuteWrapper> taskWrappers;

    static {
        // Runs once at class initialization.
        fixHelper.fixfunc(new int[]{21063, 21064, 21065, 21066, 21067, 21068});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneExecuteModel(Context context, SafeHandler handler, SceneReqBean bean) {
        super(context, handler);
        scene = bean;
        // Starts empty, so the field is never null after construction.
        taskWrappers = new ArrayList<>();
        // Registered only after both fields are assigned, so the first delivered event already
        // finds taskWrappers set.
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public native List<SceneTaskExecuteWrapper> a();

    @Override
    public native void a(SceneReqBean scene);

    @Override
    public native String b();

    @Override
    public native boolean c();

    @Override
    public native void onDestroy();

    @Override
    public native void onEventMainThread(DpUpdateEventModel event);
}
