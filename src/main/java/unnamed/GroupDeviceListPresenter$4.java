/*
 * Answers the name dialog shown before a new group is created. Cancel dismisses it, and an empty
 * name only shows a toast. Any other name is stored on the presenter and creation starts with the
 * chosen device ids.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.panel.R;
import com.tuya.smart.utils.DialogUtil;

import java.util.List;

class GroupDeviceListPresenter$4 implements DialogUtil.SimpleInputDialogInterface {
    final GroupDeviceListPresenter presenter;
    final List deviceIds;

    static {
        fixHelper.fixfunc(new int[]{26032, 26033});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeviceListPresenter$4(GroupDeviceListPresenter presenter, List deviceIds) {
        this.presenter = presenter;
        this.deviceIds = deviceIds;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(DialogInterface dialog, String content) {
        // Returning here means createGroup never runs with an empty name.
        if (content.isEmpty()) {
            Toast.makeText(GroupDeviceListPresenter.access$5600(presenter), R.string.panel_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before c() because the MSG_CREATED handling reads groupName to open the new panel.
        presenter.groupName = content;
        presenter.c(deviceIds);
    }
}
