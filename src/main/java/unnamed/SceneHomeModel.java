package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;
import com.tuya.smart.scene.base.model.ISceneModel;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

/**
 * Home screen scene model. It wraps one SceneModel and an editor and keeps a visible flag, and
 * package classes use it through the access$ bridges.
 */
public class SceneHomeModel extends BaseModel implements ISceneModel {

    /**
     * Assigned once in the constructor and never replaced.
     */
    private final SceneModel sceneModel;

    private SceneTaskExecutor editor;

    private boolean visible;

    static {
        // Runs once at class initialization.
        fixHelper.fixfunc(new int[]{21503, 21504, 21505, 21506, 21507, 21508, 21509, 21510, 21511});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Exposes the editor field as it currently is, which may still be unset.
     */
    static SceneTaskExecutor access$3900(SceneHomeModel model) {
        return model.editor;
    }

    /**
     * resultSuccess and resultError are protected in BaseModel. The animator listeners and
     * callbacks in this package reach them only through these bridges.
     */
    static void access$4200(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4400(SceneHomeModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    /**
     * c() is private, so other classes in the package call it through this bridge.
     */
    static void access$4500(SceneHomeModel model) {
        model.c();
    }

    static void access$4600(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4700(SceneHomeModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    static void access$4800(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$5600(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$6500(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    public SceneHomeModel(Context context, SafeHandler handler) {
        super(context, handler);
        // Passes this model's mHandler field, read after super(...) returns. The inner SceneModel
        // thus reports through the same handler reference.
        sceneModel = new SceneModel(context, mHandler);
    }

    private native void c();

    public native void a(HomeSceneAdapter.ViewHolder holder);

    public native void a(SceneReqBean scene);

    public native void a(SceneListModifyEventModel event);

    public native boolean a();

    public native void b();

    public native void b(HomeSceneAdapter.ViewHolder holder);

    public native void c(HomeSceneAdapter.ViewHolder holder);

    @Override
    public native void onDestroy();
}
