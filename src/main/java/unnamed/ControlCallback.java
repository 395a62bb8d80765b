/*
 * Receives the result of removing the user's own device: a failure opens the retry dialog through
 * presenter.k(), and a success runs the shared removal steps in presenter.removed().
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class ControlCallback implements IControlCallback {

    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{25000, 25001});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ControlCallback(FirmwareUpgradePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String code, String error) {
        presenter.k();
    }
    
    @Override
    public void onSuccess() {
        presenter.removed();
    }
}
