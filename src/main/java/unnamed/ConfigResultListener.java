/*
 * Turns the pairing-token response into model messages: success posts MSG_TOKEN with the token,
 * failure posts MSG_TOKEN_FAILED with the response's error code and message. onSuccess and
 * onFailure cast the payload to BLEConfigExBean and pass on to these handlers.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.bean.BLEConfigExBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class ConfigResultListener implements Business.ResultListener {
    final BleConfigModel model;
    final BLEConfigDevBean device;

    static {
        fixHelper.fixfunc(new int[]{29064, 29065, 29066, 29067});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfigResultListener(BleConfigModel model, BLEConfigDevBean device) {
        this.model = model;
        this.device = device;
    }

    public void handleSuccess(BusinessResponse resp, BLEConfigExBean result, String dev) {
        // Only the token goes on; the presenter reads msg.obj as a String.
        model.resultSuccess(BleConfigModel.MSG_TOKEN, result.token);
    }

    public void handleFailure(BusinessResponse resp, BLEConfigExBean error, String dev) {
        // Code and message come from the response; the presenter reads this payload as a Result.
        model.resultError(BleConfigModel.MSG_TOKEN_FAILED, resp.getErrorCode(), resp.getErrorMsg());
    }

    @Override
    public void onSuccess(BusinessResponse paramBusinessResponse, Object paramObject, String paramString) {
        handleSuccess(paramBusinessResponse, (BLEConfigExBean) paramObject, paramString);
    }

    @Override
    public void onFailure(BusinessResponse paramBusinessResponse, Object paramObject, String paramString) {
        handleFailure(paramBusinessResponse, (BLEConfigExBean) paramObject, paramString);
    }
}
