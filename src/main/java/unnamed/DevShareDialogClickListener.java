/*
 * Confirms the removal of one share user: pressing the positive button of the confirm dialog asks
 * the presenter held by the item listener to delete that listener's user, and any other button
 * does nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class DevShareDialogClickListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{16821, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final DevShareItemClickListener itemListener;

    DevShareDialogClickListener(DevShareItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener is attached only to the positive button in DevShareItemClickListener, so
        // this check passes whenever it runs.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            itemListener.presenter.deleteUser(itemListener.bean);
        }
    }
}
