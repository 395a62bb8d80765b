/*
 * Shares a list of devices with one account. The ids come from the intent_devids extra that
 * DevShareEditPresenter.shareDevice puts. Once the base check accepts the account, add sends the
 * ids with the country code and remark, and ShareMemberResultListener reports back.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.ISharedMemberAddView;

import java.util.List;

public class ShareDevMemberAddPresenter extends SharedMemberBasePresenter {
    private final List<String> devIds;

    static {
        fixHelper.fixfunc(new int[]{15324, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShareDevMemberAddPresenter(Activity activity, ISharedMemberAddView view) {
        super(activity, view);
        // Null when the extra is missing.
        devIds = activity.getIntent().getStringArrayListExtra("intent_devids");
    }

    @Override
    public void add() {
        String account = view.getAccount();
        if (check(account)) {
            new CameraBindHelper().shareDevices(view.getCountryCode(), account, view.getRemark(), devIds, null, false, new ShareMemberResultListener(this));
        }
    }
}
