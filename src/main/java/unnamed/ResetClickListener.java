/*
 * Confirm button of the factory-reset dialog: it resets the device through the presenter's
 * ITuyaDevice and hands the outcome to ResetControlCallback, which reaches the presenter through
 * this listener.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ResetClickListener implements DialogInterface.OnClickListener {

    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{14815, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResetClickListener(FirmwareUpgradePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.device.resetFactory(new ResetControlCallback(this));
    }
}
