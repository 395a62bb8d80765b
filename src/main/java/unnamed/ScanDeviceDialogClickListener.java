/*
 * Confirming the scanned device keeps it: OK hands the device id captured when the dialog was
 * built to ScanPresenter.connectDevice, which opens its panel and closes the scan screen.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ScanDeviceDialogClickListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{26279, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final ScanPresenter presenter;
    final String devId;

    ScanDeviceDialogClickListener(ScanPresenter presenter, String devId) {
        this.presenter = presenter;
        this.devId = devId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.connectDevice(devId);
    }
}
