/*
 * Edit screen for an existing scene. Its model is a SceneEditBaseModel. c() shows loading and
 * hands the model the id from extra_scene_id, and the base presenter shows the WHAT_LOAD answer.
 * save() refuses until that load has finished.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuya.smart.scene.base.view.ISceneEditView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.AddSceneTaskEvent;

public class SceneTaskEditPresenter extends SceneEditPresenter
        implements AddSceneTaskEvent {
    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22988, 22989, 22990});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneTaskEditPresenter(Activity activity,
                                  ISceneEditView view) {
        super(activity, view);
    }

    @Override
    protected IBaseSceneModel a() {
        // Built during the base constructor, which has already set context.
        return new SceneEditBaseModel(context, mHandler);
    }

    @Override
    public void c() {
        // Loads the scene that the screen was opened for.
        view.showLoading();
        model.setSceneId(((Activity) context).getIntent().getStringExtra("extra_scene_id"));
    }

    @Override
    public void save() {
        // Only a scene that has loaded can be modified.
        if (model.isLoaded()) {
            super.save();
        } else {
            // Without a loaded scene, changed() also reports no changes, so leaving does not ask
            // first.
            view.showToast(context.getString(R.string.scene_not_loaded));
        }
    }
}
