/*
 * Handles the result of a rename started by the setting model's a(String). On success the model's
 * cached name becomes the new one, so the name row and a() show it, and MSG_SAVED carries the name
 * to the handler. On error MSG_ERROR carries the code and message from the device call.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.tuya.camera.model.ICameraSettingModel;
import com.tuya.smart.android.mvp.bean.Result;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class CameraSettingModelBase$1 implements IControlCallback {
    final CameraSettingModelBase this$0;
    final String val$name;

    static {
        fixHelper.fixfunc(new int[]{18389, 18390});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingModelBase$1(final CameraSettingModelBase this$0, final String val$name) {
        this.this$0 = this$0;
        this.val$name = val$name;
    }

    @Override
    public void onError(final String code, final String error) {
        CameraSettingModelBase.access$4400(this$0).obtainMessage(ICameraSettingModel.MSG_ERROR, new Result(code, error)).sendToTarget();
    }

    @Override
    public void onSuccess() {
        CameraSettingModelBase.access$4200(this$0, val$name);
        CameraSettingModelBase.access$4500(this$0).obtainMessage(ICameraSettingModel.MSG_SAVED, val$name).sendToTarget();
    }
}
