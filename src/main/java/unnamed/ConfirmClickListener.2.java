package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

/**
 * This dialog listener only holds the presenter. Keeping a reference to it keeps the presenter
 * reachable while the dialog is shown.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{24955, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmClickListener(FirmwareUpgradePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    native public void onClick(DialogInterface dialog, int which);
}
