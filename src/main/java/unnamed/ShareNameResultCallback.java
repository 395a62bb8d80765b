/*
 * Finishes a member rename started by ShareUserPresenter.a(TextView, String). On success, the
 * TextView shows the new name and a FriendEventModel is posted so member lists reload. On error,
 * the server's message is shown as a toast.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.FriendEventModel;

class ShareNameResultCallback implements IResultCallback {
    final ShareUserPresenter presenter;
    final TextView view;
    final String name;

    static {
        fixHelper.fixfunc(new int[]{17440, 17441});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareNameResultCallback(ShareUserPresenter presenter, TextView view, String name) {
        this.presenter = presenter;
        this.view = view;
        this.name = name;
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        presenter.view.showToast(errorMessage);
    }

    @Override
    public void onSuccess() {
        // The view changes only after the server accepts, so a failed rename leaves the old name
        // showing.
        view.setText(name);
        TuyaSdk.getEventBus().post(new FriendEventModel());
    }

}
