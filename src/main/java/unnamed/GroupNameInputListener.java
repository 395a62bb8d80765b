/*
 * Listens to the group rename input dialog: an empty name is refused with a toast, and any other
 * name goes, together with the callback, to GroupPresenter.a(String, ISuccessCallback).
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.panel.R;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.global.model.ISuccessCallback;

class GroupNameInputListener implements DialogUtil.SimpleInputDialogInterface {

    final GroupPresenter presenter;
    final ISuccessCallback callback;

    static {
        fixHelper.fixfunc(new int[]{27619, 27620});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupNameInputListener(GroupPresenter presenter, ISuccessCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onConfirm(DialogInterface dialog, String name) {
        // Only a zero-length name is refused, so a name made of spaces passes on to the SDK.
        if (name.isEmpty()) {
            Toast.makeText(presenter.context, R.string.panel_name_empty, Toast.LENGTH_SHORT).show();
        } else {
            presenter.a(name, callback);
        }
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
