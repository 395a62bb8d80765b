/*
 * Handles the positive button of the leave dialog that AccountConfirmPresenter.c() builds. Closing
 * only the dialog leaves the presenter, its screen and its resend timer as they were.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class AccountConfirmPresenter$5 implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{26928, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final AccountConfirmPresenter presenter;

    AccountConfirmPresenter$5(AccountConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Wait for the code: stay on the screen.
        dialog.dismiss();
    }
}
