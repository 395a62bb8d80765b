/*
 * The confirm button of the remove dialog shown by SharedReceivedItemClickListener. On OK, it asks
 * SharedReceivedPresenter to remove the person, passing the item listener's person id converted to
 * a string.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class SharedReceivedDialogClickListener implements DialogInterface.OnClickListener {
    final SharedReceivedItemClickListener itemListener;

    static {
        fixHelper.fixfunc(new int[]{10457, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedReceivedDialogClickListener(SharedReceivedItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. The dialog's cancel button has no listener at all.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            itemListener.presenter.a(String.valueOf(itemListener.person.id));
        }
    }

}
