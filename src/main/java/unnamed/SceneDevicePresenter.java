/*
 * Device list for choosing the device of a scene task or condition. The boolean extra_condition
 * picks the list model. It is passed on when a device is tapped, so the scene_func_list screen
 * knows whether it lists conditions or tasks.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.ISceneDeviceListModel;
import com.tuya.smart.scene.base.view.ISceneDeviceListView;

public class SceneDevicePresenter extends SceneDeviceBasePresenter {
    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{23030, 23031});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneDevicePresenter(Context context,
                                ISceneDeviceListView view) {
        super(context, view);
    }

    @Override
    public void a(String condition) {
        // The tapped device's dps, as a task's or a condition's.
        Bundle extras = new Bundle();
        extras.putString("extra_dev_id", condition);
        extras.putBoolean("extra_condition", isCondition());
        open(context, "scene_func_list", extras);
    }

    @Override
    ISceneDeviceListModel a() {
        // Conditions and tasks list their devices through different models.
        return isCondition() ? new SceneDeviceListAltModel(context, mHandler) : new SceneDeviceListDefaultModel(context, mHandler);
    }

    private boolean isCondition() {
        return ((Activity) context).getIntent().getBooleanExtra("extra_condition", false);
    }
}
