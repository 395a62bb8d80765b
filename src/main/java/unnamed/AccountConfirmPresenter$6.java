/*
 * Handles the negative button of the leave dialog that AccountConfirmPresenter.c() builds. It
 * calls h() on the presenter held in the field, which cancels the resend timer, resets the
 * countdown label and finishes the activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class AccountConfirmPresenter$6 implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{26833, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final AccountConfirmPresenter presenter;

    AccountConfirmPresenter$6(AccountConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Leave without the code.
        presenter.h();
    }
}
