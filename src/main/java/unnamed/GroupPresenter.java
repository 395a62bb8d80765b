/*
 * Menu presenter for a device group. It creates the ITuyaGroup for groupId after the base
 * constructor has already loaded the menu, and it handles the rename, dismiss and edit-devices
 * rows before falling back to base navigation. A rename flows from the input dialog through
 * GroupNameInputListener to a(String, callback) and then GroupNameControlCallback, which ends by
 * calling c() to rebuild the menu.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.R;
import com.tuya.smart.panel.base.view.IPanelMoreView;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.global.model.ISuccessCallback;

public class GroupPresenter extends BasePanelMorePresenter {

    /**
     * Null during the base constructor's first c(); package-visible so that
     * GroupDeleteClickListener can dismiss the group.
     */
    ITuyaGroup group;

    static {
        fixHelper.fixfunc(new int[]{27036, 27037, 27038, 27039});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupPresenter(Context context, Intent extras, IPanelMoreView view) {
        super(context, extras, view);
        group = TuyaGroup.newGroupInstance(groupId);
    }
    
    @Override
    public void select(int itemId) {
        if (itemId == R.id.action_group_rename) {
            // The callback is c, which runs only after a successful rename.
            a(this::c);
        } else if (itemId == R.id.action_remove) {
            a();
        } else if (itemId == R.id.action_edit_group) {
            Bundle extras = new Bundle();
            extras.putString("extra_dev_id", devId);
            // The group screen receives the group id under intent_groupid, not
            // extra_panel_group_id as in the base extras.
            extras.putLong("intent_groupid", groupId);
            ActionParams params = new ActionParams("navigation", "group_devices");
            params.setContext(context);
            params.put("extras", extras);
            ActionRouter.getInstance().dispatch(params);
        } else {
            super.select(itemId);
        }
    }

    private void a() {
        // Cancel has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setMessage(R.string.panel_dismiss_confirm)
                .setPositiveButton(R.string.panel_dismiss, new GroupDeleteClickListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
    private void a(ISuccessCallback callBack) {
        DialogUtil.simpleInputDialog(context, context.getString(R.string.group_rename), panelName, new GroupNameInputListener(this, callBack));
    }
    protected void a(String groupName, ISuccessCallback callBack) {
        group.renameGroup(groupName, new GroupNameControlCallback(this, callBack, groupName));
    }
}
