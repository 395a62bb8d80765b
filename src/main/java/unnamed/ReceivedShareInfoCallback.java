/*
 * Receives what another user has shared with this one and fills the presenter's view. The shared
 * devices, converted by the presenter, go to the list, and the sharer's name and mobile go to the
 * header. The cast to IShareUserInfoView holds when the view came in through
 * ShareUserInfoPresenter's constructor.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;
import com.tuya.smart.personal.base.view.share.IShareUserInfoView;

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
    public void onSuccess(UserReceivedShareInfoBean info) {
        presenter.view.updateList(presenter.toShareDevsFacadeList(info));
        ((IShareUserInfoView) presenter.view).updateUser(info.name, info.mobile);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        presenter.view.showToast(errorMessage);
    }
}
