/*
 * Drives the list for editing a scene's condition. a() parses the condition that
 * SceneEditPresenter sent under extra_scene_condition and loads the rows with it. b() posts the
 * chosen rows back on the rows' place, and the editor swaps the first one in for the row it
 * opened.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.scene.base.view.IConditionListView;
import com.tuyasmart.stencil.bean.ConditionReqBean;

public class ConditionEditPresenter extends ConditionPresenter {
    /**
     * The condition opened for editing, as SceneEditPresenter.a(condition) serialized it.
     */
    protected ConditionReqBean conditionReq;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21807, 21808});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ConditionEditPresenter(Activity activity,
                                  IConditionListView view) {
        super(activity, view);
    }

    @Override
    public void a() {
        // The condition being edited presets its rows and its city.
        conditionReq = JSON.parseObject(activity.getIntent().getStringExtra("extra_scene_condition"), ConditionReqBean.class);
        conditionModel.loadConditions(conditionReq);
    }

    @Override
    protected void b() {
        // SceneEditPresenter replaces its edited row with the first condition posted; any further
        // ones are added.
        post(place());
    }
}
