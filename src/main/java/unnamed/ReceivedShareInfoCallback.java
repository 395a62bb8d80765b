package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;

/**
 * Callback bound to one ShareUserInfoPresenter through a final field set in the constructor.
 */
class ReceivedShareInfoCallback implements IGetReceivedShareInfoCallback {
    static {
        fixHelper.fixfunc(new int[]{23938, 23939});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final ShareUserInfoPresenter presenter;

    ReceivedShareInfoCallback(ShareUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void onSuccess(UserReceivedShareInfoBean info) ;

    @Override
    public native void onError(String errorCode, String errorMessage) ;
}
