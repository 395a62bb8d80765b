/*
 * Receives a device-info answer for DevInfoModel. A success posts MSG_INFO with the DevInfoBean,
 * and a failure posts MSG_INFO_FAILED with the response's code and message. Both go through
 * DevInfoModel's static accessors to the model's handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.DevInfoBean;

class DevInfoListener implements Business.ResultListener {
    final DevInfoModel model;
    final String devId;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12628, 12629, 12630, 12631});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DevInfoListener(DevInfoModel model, String devId) {
        this.model = model;
        this.devId = devId;
    }

    public void a(BusinessResponse businessResponse, DevInfoBean devInfoBean, String error) {
        // The error values come from the response, not from the parameters.
        DevInfoModel.access$4200(model, DevInfoModel.MSG_INFO_FAILED, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, DevInfoBean devInfoBean, String error) {
        // The bean goes on unchanged as the message object.
        DevInfoModel.access$3900(model, DevInfoModel.MSG_INFO, devInfoBean);
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object o, String s) {
        // The untyped callbacks cast the result to DevInfoBean and pass it to a or b.
        a(businessResponse, (DevInfoBean) o, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
        b(businessResponse, (DevInfoBean) o, s);
    }
}
