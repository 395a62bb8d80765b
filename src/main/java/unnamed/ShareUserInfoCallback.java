/*
 * Receives one shared member's info for ShareUserPresenter.a(). On success, it fills the list from
 * that member's devices, sets the select-all box from them, and shows the member's name and mobile
 * number. On error, it shows the message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IGetUserShareInfoCallback;
import com.tuya.smart.sdk.bean.UserShareInfoBean;
import com.tuya.smart.personal.base.view.share.IShareUserInfoView;

class ShareUserInfoCallback implements IGetUserShareInfoCallback {
    final ShareUserPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{17124, 17125});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareUserInfoCallback(ShareUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserShareInfoBean userShareInfoBean) {
        presenter.view.updateList(ShareUserPresenter.buildShareDevices(userShareInfoBean));
        // The list is read back from the view so the box matches the rows just set. With no
        // devices, allOpen gives false.
        presenter.view.setAllChecked(presenter.allOpen(presenter.view.getList()));
        ((IShareUserInfoView) presenter.view).updateUser(userShareInfoBean.name, userShareInfoBean.mobile);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        presenter.view.showToast(errorMessage);
    }

}
