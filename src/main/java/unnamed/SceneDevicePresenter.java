package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.ISceneDeviceListModel;
import com.tuya.smart.scene.base.view.ISceneDeviceListView;

/**
 * Overrides a(String) and the package-private model factory a(). Construction is the
 * SceneDeviceBasePresenter one, unchanged.
 */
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
    public native void a(String condition);

    @Override
    native ISceneDeviceListModel a();
}
