/*
 * Carries the result of renaming a device: a failure toasts the error and leaves panelName as it
 * was, while a success stores the new name on the presenter before j() rebuilds the menu, so the
 * rename row shows it.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class RenameControlCallback implements IControlCallback {

    final FirmwareUpgradePresenter2 presenter;
    final String name;

    static {
        fixHelper.fixfunc(new int[]{15014, 15015});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenameControlCallback(FirmwareUpgradePresenter2 presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public void onError(String code, String error) {
        Toast.makeText(presenter.context, error, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onSuccess() {
        presenter.panelName = name;
        presenter.j();
    }
}
