/*
 * Turns the network result of sharing devices into presenter updates. The generic callbacks cast
 * the result object to SharePersonalBean and forward it to the typed methods. Success posts
 * AddUserEventModel so share lists reload, then passes a MSG_ADDED message carrying the bean to
 * the presenter's handleMessage. Failure shows the response's error message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.personal.base.bean.SharePersonalBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.AddUserEventModel;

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
    public void onSuccess(BusinessResponse response, Object object, String method) {
        // The cast throws ClassCastException for an object of another type; null passes through.
        onMemberAdded(response, (SharePersonalBean) object, method);
    }

    @Override
    public void onFailure(BusinessResponse response, Object object, String method) {
        onMemberAddFailed(response, (SharePersonalBean) object, method);
    }

    public void onMemberAddFailed(BusinessResponse response, SharePersonalBean sharePersonalBean, String method) {
        presenter.view.showToast(response.getErrorMsg());
    }

    public void onMemberAdded(BusinessResponse response, SharePersonalBean sharePersonalBean, String method) {
        TuyaSdk.getEventBus().post(new AddUserEventModel());
        // Message.obtain takes a pooled message, which is handled here directly rather than sent
        // through a handler.
        presenter.handleMessage(Message.obtain(null, SharedMemberModel.MSG_ADDED, sharePersonalBean));
    }
}
