/*
 * Handles the device rename dialog's buttons: cancel dismisses the dialog, and confirm refuses an
 * empty name with a toast or otherwise starts the rename through presenter.a(String).
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.panel.R;
import com.tuya.smart.utils.DialogUtil;

/**
 * This input dialog listener holds only the presenter. The entered name arrives as the String
 * argument of onConfirm().
 */
class RenameInputDialogListener implements DialogUtil.SimpleInputDialogInterface {

    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{14832, 14833});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenameInputDialogListener(FirmwareUpgradePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
    
    @Override
    public void onConfirm(DialogInterface dialog, String name) {
        // Only a zero-length name is refused; a name made only of whitespace still goes to the
        // rename.
        if (name.isEmpty()) {
            Toast.makeText(presenter.context, R.string.panel_name_empty, Toast.LENGTH_SHORT).show();
        } else {
            presenter.a(name);
        }
    }
}
