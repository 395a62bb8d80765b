package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Same three hooks as SceneConditionTaskModel, also exposed through IBaseSceneModel.
 * createConditionWrappers() gives condition wrappers, createTaskWrappers() task wrappers, and
 * createSceneRequest() the request.
 */
public class SceneEditBaseModel extends SceneModelBase implements IBaseSceneModel {

    static {
        // Runs once when the class initializes, before any hook can be called.
        fixHelper.fixfunc(new int[]{20933, 20934, 20935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneEditBaseModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    protected List<SceneDeviceConditionWapperBean> createConditionWrappers() {
        return new ArrayList<>();
    }

    @Override
    protected List<SceneDeviceTaskWapperBean> createTaskWrappers() {
        return new ArrayList<>();
    }

    @Override
    protected SceneReqBean createSceneRequest() {
        // An existing scene: blank until setSceneId has loaded it.
        return new SceneReqBean();
    }
}
