/*
 * Runs the log-out confirmed in the dialog opened by PersonalInfoPresenter.onSelectItem: the
 * positive button calls the presenter's logout, and other buttons do nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class PersonalInfoDialogClickListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{9691, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final PersonalInfoPresenter presenter;

    PersonalInfoDialogClickListener(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            presenter.logout();
        }
    }
}
