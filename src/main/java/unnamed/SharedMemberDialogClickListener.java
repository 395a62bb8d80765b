/*
 * The OK-button handler for the contacts explanation dialog built in
 * SharedMemberBasePresenter.e(). It asks the system for READ_CONTACTS on the presenter's activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

import android.support.v4.app.ActivityCompat;

import com.ali.fixHelper;

class SharedMemberDialogClickListener implements DialogInterface.OnClickListener {
    final SharedMemberBasePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{22099, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedMemberDialogClickListener(SharedMemberBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // REQUEST_CONTACT is reused as the permission request code. It is the same value,
            // 1002, that the contact pick passes to startActivityForResult.
            ActivityCompat.requestPermissions(presenter.activity, new String[]{Manifest.permission.READ_CONTACTS}, SharedMemberBasePresenter.REQUEST_CONTACT);
        }
    }

}
