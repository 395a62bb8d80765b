/*
 * Callback used by SharedMemberModel.inviteMember and cancelInvitation. Success posts MSG_INVITED
 * with a null payload, and an error posts MSG_FAILED with its code and message, both through the
 * model's handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;

class SharedMemberModel$5 implements IResultCallback {
    final SharedMemberModel model;

    static {
        fixHelper.fixfunc(new int[]{20702, 20703});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedMemberModel$5(SharedMemberModel model) {
        this.model = model;
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        model.resultError(SharedMemberModel.MSG_FAILED, errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        model.resultSuccess(SharedMemberModel.MSG_INVITED, null);
    }
}
