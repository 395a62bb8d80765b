/*
 * Reuses the share-user screen for a device group by keying every call on a group id instead of a
 * device id. The menu, the confirm dialog, the event-bus reload and the removal callback come
 * unchanged from the parent.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.IDevShareEditView;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.bean.DevShareUserBean;

public class GroupDevShareEditPresenter extends DevShareEditPresenter {

    private long groupId;

    static {
        fixHelper.fixfunc(new int[]{15576, 15577, 15578, 15579});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupDevShareEditPresenter(Context context, IDevShareEditView view) {
        super(context, view);

    }

    /**
     * Replaces the parent's read entirely, so devId stays null here. groupId is -1 when the extra
     * is missing.
     */
    @Override
    protected void initView() {
        // Runs inside the super constructor.
        groupId = ((Activity) context).getIntent().getLongExtra("extra_panel_group_id", -1);
    }

    @Override
    protected void deleteUser(DevShareUserBean bean) {
        new TuyaMember(context).removeGroupShare(groupId, bean.id, shareResultCallback);
    }

    @Override
    public void loadData() {
        // Group results go through a separate callback class, which shows them the same way the
        // parent does.
        new TuyaMember(context).queryGroupShareUserList(groupId, new GroupShareUserListCallback(this));
    }

    @Override
    public void shareDevice() {
        Bundle extras = new Bundle();
        // The add screen reads intent_groupid, and GroupShareMemberAddPresenter defaults it to 0.
        extras.putLong("intent_groupid", groupId);
        ShareActionProvider.open(context, "share_member_add", extras);
    }

}
