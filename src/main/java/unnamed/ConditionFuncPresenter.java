/*
 * Drives a device's condition list, optionally preset from a condition being edited. a() loads the
 * device's rows, passing the parsed extra_scene_condition when there is one. b() posts one
 * condition per chosen row with the device itself as the entity.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuyasmart.stencil.bean.ConditionReqBean;

public class ConditionFuncPresenter extends ConditionListBasePresenter {
    protected ConditionReqBean conditionReq;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22598, 22599});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ConditionFuncPresenter(Activity activity,
                                  IFuncListView view) {
        super(activity, view);
    }

    @Override
    public void a() {
        // The condition being edited presets its rows.
        conditionReq = JSON.parseObject(activity.getIntent().getStringExtra("extra_scene_condition"), ConditionReqBean.class);
        if (conditionReq == null) {
            // No condition to edit: plain rows for the device.
            listModel.loadWrappers(devId);
        } else {
            listModel.loadWrappers(devId, conditionReq);
        }
    }

    @Override
    protected void b() {
        // a(devId) makes the device the entity (type 1), named from the device list when getDev
        // finds it.
        post(a(devId));
    }
}
