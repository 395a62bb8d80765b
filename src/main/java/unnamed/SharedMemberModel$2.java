/*
 * Callback for SharedMemberModel.removeShareUser. Success posts MSG_REMOVED with a null payload,
 * and an error posts MSG_FAILED with its code and message, so a receiver of a removal success has
 * no value to read.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;

class SharedMemberModel$2 implements IResultCallback {
    final SharedMemberModel model;

    static {
        fixHelper.fixfunc(new int[]{29902, 29903});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedMemberModel$2(SharedMemberModel model) {
        this.model = model;
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        model.resultError(SharedMemberModel.MSG_FAILED, errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        model.resultSuccess(SharedMemberModel.MSG_REMOVED, null);
    }
}
