package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.scene.base.model.ISceneDeviceListModel;

/**
 * Second device list variant. Only load() differs, and the list, listener and onDestroy come from
 * SceneDeviceListBaseModel.
 */
public class SceneDeviceListAltModel extends SceneDeviceListBaseModel implements ISceneDeviceListModel {

    static {
        // Runs once when the class initializes, before load() can be called.
        fixHelper.fixfunc(new int[]{21185, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneDeviceListAltModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void load() {
        // The devices a condition can watch.
        requester.getSceneDevices(true, sceneDevListener);
    }
}
