/*
 * Receives the result of the share-devices request sent by SharedMemberAddPresenter.add(). On
 * failure, it shows the server's error text. On success, it posts ShareNewEventModel, which closes
 * SelectSharePresenter's picker and refreshes SharedStatusPresenter's list. It then feeds a
 * MSG_ADDED message to the presenter's handleMessage, which posts FriendEventModel, shows a toast
 * and finishes the activity.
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
import com.tuyasmart.stencil.event.type.ShareNewEventModel;

class SharedMemberAddListener implements Business.ResultListener {
    final SharedMemberAddPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{12040, 12041, 12042, 12043});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedMemberAddListener(SharedMemberAddPresenter presenter) {
        this.presenter = presenter;
    }

    public void a(BusinessResponse result, SharePersonalBean bean, String api) {
        presenter.view.showToast(result.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, SharePersonalBean bean, String api) {
        TuyaSdk.getEventBus().post(new ShareNewEventModel());
        // The message is never sent through a handler. handleMessage is called directly, so it
        // runs on this callback's thread.
        presenter.handleMessage(Message.obtain(null, SharedMemberModel.MSG_ADDED, bean));
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object result, String api) {
        a(businessResponse, (SharePersonalBean) result, api);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object o, String api) {
        b(businessResponse, (SharePersonalBean) o, api);
    }

}
