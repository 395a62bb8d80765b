/*
 * Drives a device's condition list with no preset. a() loads the device's rows by devId. b() posts
 * one condition per chosen row, with the device itself as entity type 1, then closes the device's
 * list pages.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.view.IFuncListView;

public class FuncListDevicePresenter extends ConditionListBasePresenter {
    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22664, 22665});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FuncListDevicePresenter(Activity activity,
                                   IFuncListView view) {
        super(activity, view);
    }

    @Override
    public void a() {
        listModel.loadWrappers(devId);
    }

    @Override
    protected void b() {
        post(a(devId));
    }
}
