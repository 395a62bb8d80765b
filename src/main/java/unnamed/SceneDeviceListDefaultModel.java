package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.scene.base.model.ISceneDeviceListModel;

/**
 * Default device list variant. Only load() is its own; the list, listener and onDestroy come from
 * SceneDeviceListBaseModel.
 */
public class SceneDeviceListDefaultModel extends SceneDeviceListBaseModel implements ISceneDeviceListModel {

    static {
        // Runs once when the class initializes, before load() can be called.
        fixHelper.fixfunc(new int[]{20803, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneDeviceListDefaultModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void load() {
        // The devices a task can set.
        requester.getSceneDevices(false, sceneDevListener);
    }

}
