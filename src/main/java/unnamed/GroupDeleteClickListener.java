/*
 * Confirm button of the group dismiss dialog: it asks the presenter's group to dismiss itself and
 * hands the outcome to GroupDeleteControlCallback, which reaches the presenter again through this
 * listener's field.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class GroupDeleteClickListener implements DialogInterface.OnClickListener {

    final GroupPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{27671, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeleteClickListener(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.group.dismissGroup(new GroupDeleteControlCallback(this));
    }
}
