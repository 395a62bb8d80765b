/*
 * Adds a member to a device group's share. add reads the account from the view and lets the base
 * class's check validate it. It then asks the SDK to add that account with the country code and
 * remark, and GroupMemberAddResultCallback reports back.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.ISharedMemberAddView;
import com.tuya.smart.sdk.TuyaMember;

public class GroupShareMemberAddPresenter extends SharedMemberBasePresenter {
    private final long groupId;

    static {
        fixHelper.fixfunc(new int[]{15544, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupShareMemberAddPresenter(Activity activity, ISharedMemberAddView view) {
        super(activity, view);
        // Defaults to 0 when the extra is missing; GroupDevShareEditPresenter.shareDevice puts it.
        groupId = activity.getIntent().getLongExtra("intent_groupid", 0L);
    }


    @Override
    public void add() {
        String account = view.getAccount();
        // Nothing is sent when check rejects the account.
        if (check(account)) {
            new TuyaMember(activity).addGroupShare(groupId, view.getCountryCode(), account, view.getRemark(), new GroupMemberAddResultCallback(this));
        }
    }
}
