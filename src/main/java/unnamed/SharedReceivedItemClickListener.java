/*
 * Handles the single remove entry in the person's list dialog from SharedReceivedPresenter.b. It
 * shows a confirm dialog naming the person, and OK hands on to SharedReceivedDialogClickListener.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuyasmart.stencil.R;

class SharedReceivedItemClickListener implements AdapterView.OnItemClickListener {
    final SharedReceivedPresenter presenter;
    final PersonBean person;

    static {
        fixHelper.fixfunc(new int[]{13897, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedReceivedItemClickListener(SharedReceivedPresenter presenter, PersonBean person) {
        this.presenter = presenter;
        this.person = person;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every item tap opens the confirm dialog, because the list holds only the remove entry;
        // position is never read. The dialog uses the tapped view's context, and the person's name
        // fills the message's format argument.
        new AlertDialog.Builder(view.getContext()).setMessage(view.getContext().getString(R.string.share_remove_confirm, person.name))
                .setPositiveButton(android.R.string.ok, new SharedReceivedDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

}
