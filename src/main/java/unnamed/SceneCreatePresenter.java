package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuya.smart.scene.base.view.ISceneEditView;

/**
 * Overrides a(), c(), save() and changed(); construction adds nothing beyond the SceneEditPresenter
 * super call.
 */
public class SceneCreatePresenter extends SceneEditPresenter {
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
    protected IBaseSceneModel a() {
        // Runs inside the base constructor, which has set context already.
        return new SceneConditionTaskModel(context, mHandler);
    }

    @Override
    public void c() {
        view.setSceneName(model.getName());
        view.updateConditions(model.getConditionWrappers());
        view.updateTasks(model.getTaskWrappers());
    }

    @Override
    public void save() {
        // A new scene starts switched on.
        model.getSceneRequest().setEnabled(true);
        super.save();
    }

    @Override
    public boolean changed() {
        // A new scene has unsaved changes as soon as anything is entered.
        return !TextUtils.isEmpty(view.getSceneName().trim()) || !model.getTaskWrappers().isEmpty()
                || !model.getConditionWrappers().isEmpty();
    }
}
