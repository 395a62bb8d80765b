/*
 * Cancelling the scanned-device confirm dialog restarts scanning. startScan first removes the
 * device bound from the code, whose id ScanPresenter still holds.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ScanCancelDialogClickListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{26517, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final ScanPresenter presenter;

    ScanCancelDialogClickListener(ScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.startScan();
    }
}
