/*
 * Retry button of the removal-failed dialog: it calls presenter.h() again, which once more chooses
 * between giving back and removing according to the device's current cached state.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class RetryClickListener implements DialogInterface.OnClickListener {

    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{14472, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RetryClickListener(FirmwareUpgradePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.h();
    }
}
