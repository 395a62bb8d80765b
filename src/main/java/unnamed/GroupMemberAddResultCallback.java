/*
 * Receives the result of adding a member to a group share. On success it posts AddUserEventModel,
 * which makes the registered share-list presenters reload, and then hands the presenter a
 * MSG_ADDED message. On failure it shows the error as a toast.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.AddUserEventModel;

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
    public void onSuccess() {
        TuyaSdk.getEventBus().post(new AddUserEventModel());
        // handleMessage is called directly rather than through a handler, so it runs on the thread
        // the SDK calls back on.
        presenter.handleMessage(Message.obtain(null, SharedMemberModel.MSG_ADDED));
    }

    @Override
    public void onError(String code, String error) {
        presenter.view.showToast(error);
    }
}
