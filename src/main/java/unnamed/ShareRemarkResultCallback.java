/*
 * Completes a remark change for a share member. On success it writes the new remark into the given
 * TextView and posts FriendEventModel on the event bus. On failure it shows the error as a toast
 * and leaves the TextView unchanged.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.FriendEventModel;

class ShareRemarkResultCallback implements IResultCallback {
    static {
        fixHelper.fixfunc(new int[]{23900, 23901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final ShareUserInfoPresenter presenter;
    final TextView view;
    /**
     * The remark that was sent, kept so it can be shown once the server accepts it.
     */
    final String remark;

    ShareRemarkResultCallback(ShareUserInfoPresenter presenter, TextView view, String remark) {
        this.presenter = presenter;
        this.view = view;
        this.remark = remark;
    }

    @Override
    public void onSuccess() {
        view.setText(remark);
        TuyaSdk.getEventBus().post(new FriendEventModel());
    }

    @Override
    public void onError(String code, String error) {
        presenter.view.showToast(error);
    }
}
