package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuya.smart.scene.base.view.ISceneEditView;

/**
 * Overrides a(), c(), d() and g(); construction adds nothing beyond the SceneEditBasePresenter
 * super call.
 */
public class SceneCreatePresenter extends SceneEditBasePresenter {
    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22369, 22370, 22371, 22372});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneCreatePresenter(Activity activity,
                                ISceneEditView view) {
        super(activity, view);
    }

    @Override
    protected native IBaseSceneModel a();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native boolean g();
}
