package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * IResultCallback bound to one GroupShareMemberAddPresenter. The reference is final and set only
 * in the constructor.
 */
class GroupMemberAddResultCallback implements IResultCallback {
    static {
        fixHelper.fixfunc(new int[]{12108, 12109});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final GroupShareMemberAddPresenter presenter;

    GroupMemberAddResultCallback(GroupShareMemberAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void onSuccess() ;

    @Override
    public native void onError(String code, String error) ;
}
