package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the three SceneModelBase hooks: condition wrappers from createConditionWrappers(), task
 * wrappers from createTaskWrappers(), and the scene request from createSceneRequest().
 */
public class SceneConditionTaskModel extends SceneModelBase {

    static {
        // Runs once at class initialization, ahead of any hook call.
        fixHelper.fixfunc(new int[]{20747, 20748, 20749});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneConditionTaskModel(Context context, SafeHandler handler) {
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
        // A new scene: no name and no rows yet.
        SceneReqBean scene = new SceneReqBean();
        scene.setName("");
        scene.setConditions(new ArrayList<>());
        scene.setActions(new ArrayList<>());
        return scene;
    }
}
