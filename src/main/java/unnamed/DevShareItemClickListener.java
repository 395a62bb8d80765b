/*
 * Handles a tap on the remove entry of a user's menu by asking for confirmation, with the user's
 * name in the message. The OK button's listener reaches back through this object's presenter and
 * bean to delete the user, while cancel just closes the dialog.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.tuya.smart.sdk.bean.DevShareUserBean;
import com.tuyasmart.stencil.R;

class DevShareItemClickListener implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{26276, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields are read by DevShareDialogClickListener, which is why they are package-visible.
     */
    final DevShareEditPresenter presenter;
    final DevShareUserBean bean;

    DevShareItemClickListener(DevShareEditPresenter presenter, DevShareUserBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is ignored because the menu built in showUserMenu has one entry.
        new AlertDialog.Builder(view.getContext()).setMessage(view.getContext().getString(R.string.share_remove_confirm, bean.name))
                .setPositiveButton(android.R.string.ok, new DevShareDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
