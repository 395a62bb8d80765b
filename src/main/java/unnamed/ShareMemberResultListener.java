package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.personal.base.bean.SharePersonalBean;

/**
 * Result listener for a ShareDevMemberAddPresenter. Besides the two interface methods, it offers
 * onMemberAdded and onMemberAddFailed, which take a SharePersonalBean instead of an Object.
 */
class ShareMemberResultListener implements Business.ResultListener {
    static {
        fixHelper.fixfunc(new int[]{18905, 18906, 18907, 18908});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final ShareDevMemberAddPresenter presenter;

    ShareMemberResultListener(ShareDevMemberAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void onSuccess(BusinessResponse response, Object object, String method) ;

    @Override
    public native void onFailure(BusinessResponse response, Object object, String method) ;

    public native void onMemberAddFailed(BusinessResponse response, SharePersonalBean sharePersonalBean, String method) ;

    public native void onMemberAdded(BusinessResponse response, SharePersonalBean sharePersonalBean, String method) ;
}
