/*
 * Callback for SharedMemberModel.addMember. Success posts MSG_ADDED with the id the server
 * returns, and an error posts MSG_FAILED with its code and message; both go through the model's
 * handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.share.IAddMemberCallback;

class SharedMemberModel$1 implements IAddMemberCallback {
    final SharedMemberModel model;

    static {
        fixHelper.fixfunc(new int[]{30122, 30123});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedMemberModel$1(SharedMemberModel model) {
        this.model = model;
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        model.resultError(SharedMemberModel.MSG_FAILED, errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Long bizId) {
        model.resultSuccess(SharedMemberModel.MSG_ADDED, bizId);
    }
}
