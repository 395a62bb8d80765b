/*
 * A variant of the add-member screen that shares the devices, groups and future-share flag picked
 * in SelectSharePresenter with the entered account. The picks arrive as intent extras set by
 * SelectSharePresenter.a(List, List, boolean). When that method sent an empty Bundle, the arrays
 * read as null and the flag as false.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.ISharedMemberAddView;

import java.util.Arrays;

public class SharedMemberAddPresenter extends SharedMemberBasePresenter {

    private long[] groupIds;
    private String[] devIds;
    private boolean futureShare;
    private final CameraBindHelper business = new CameraBindHelper();

    static {
        fixHelper.fixfunc(new int[]{16730, 16731});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedMemberAddPresenter(Activity activity, ISharedMemberAddView view) {
        super(activity, view);
        groupIds = activity.getIntent().getLongArrayExtra("intent_groupids");
        devIds = activity.getIntent().getStringArrayExtra("intent_devids");
        futureShare = activity.getIntent().getBooleanExtra("intent_share_future", false);

    }

    @Override
    public void add() {
        String account = view.getAccount();
        if (check(account)) {
            // A null devIds is passed on as null rather than as an empty list.
            business.shareDevices(view.getCountryCode(), account, view.getRemark(), devIds == null ? null : Arrays.asList(devIds),
                    groupIds, futureShare, new SharedMemberAddListener(this));
        }
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled first so that no listener reaches the presenter once the
        // screen is gone.
        business.cancelAll();
        super.onDestroy();
    }


}
