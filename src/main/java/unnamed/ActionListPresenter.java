/*
 * Drives a device's action list when a scene task is added. a() loads the device's actions into
 * the base model. b() is reached from the base d() only once some dp is chosen, and it posts the
 * task built from those choices to whichever scene editor listens.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuyasmart.stencil.event.type.AddSceneTaskEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

public class ActionListPresenter extends FuncListPresenter {
    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21579, 21580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ActionListPresenter(Activity activity,
                               IFuncListView view) {
        super(activity, view);
    }

    @Override
    public void a() {
        model.loadActions(devId);
    }

    @Override
    public void b() {
        TuyaSdk.getEventBus().post(new AddSceneTaskEventModel(a(devId)));
        // Closes every list page whose devId matches this one, this page included, through their
        // PageCloseEventModel handlers.
        TuyaSdk.getEventBus().post(new PageCloseEventModel(devId));
    }
}
