/*
 * OK button of the new-firmware dialog: hands the offered info to FirmwareUpgradePresenter.a,
 * which starts the download; the download's completion message then starts the upgrade.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEUpgradeInfoBean;

class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    final FirmwareUpgradePresenter presenter;
    final BLEUpgradeInfoBean info;

    static {
        fixHelper.fixfunc(new int[]{25606, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpgradeConfirmListener(FirmwareUpgradePresenter presenter, BLEUpgradeInfoBean info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.a(info);
    }
}
