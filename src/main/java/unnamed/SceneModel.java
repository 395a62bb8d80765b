package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.model.ISceneModel;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the loaded scenes and a request tracker. Callbacks outside the class reach the list and
 * the result methods only through the access$ bridges.
 */
public class SceneModel extends BaseModel implements ISceneModel {

    private ArrayList<SceneReqBean> scenes = new ArrayList<>();
    private RequestTracker requester = new RequestTracker();

    static {
        // Runs once when the class initializes.
        fixHelper.fixfunc(new int[]{21262, 21263, 21264, 21265, 21266, 21267, 21268, 21269, 21270, 21271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the live list, so a callback changes this model's scenes in place.
     */
    static ArrayList access$3900(SceneModel model) {
        return model.scenes;
    }

    /**
     * resultSuccess and resultError are protected in BaseModel. These static bridges let the
     * non-subclass callbacks invoke them.
     */
    static void access$4200(SceneModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4400(SceneModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    public SceneModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    private native void a(SceneTaskViewBean task, SceneReqBean scene);

    public native void a();

    public native void a(SceneReqBean scene);

    public native void a(String id);

    public native void a(List<SceneTaskViewBean> tasks);

    public native List<SceneTaskViewBean> b();

    public native void b(SceneReqBean scene);

    public native ArrayList<SceneReqBean> c();

    public native void c(SceneReqBean scene);

    @Override
    public native void onDestroy();

}
