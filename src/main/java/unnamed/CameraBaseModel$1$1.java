/*
 * Handles the server's answer to the bind request that CameraBaseModel$1 sends once a camera took
 * its Wi-Fi. onFailure and onSuccess cast the untyped result to CameraBindBean and pass it to a
 * and b. A failure reports the server's error code and message as WHAT_ERROR. A success stores the
 * token on the config and lets the model mark it bound.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.bean.camera.CameraBindBean;

class CameraBaseModel$1$1 implements Business.ResultListener {
    final CameraBaseModel$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{18058, 18059, 18060, 18061});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBaseModel$1$1(final CameraBaseModel$1 this$1) {
        this.this$1 = this$1;
    }

    public void a(BusinessResponse businessResponse, CameraBindBean cameraBindBean, String s) {
        this$1.this$0.resultError(IDeviceListConfigModel.WHAT_ERROR, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, CameraBindBean cameraBindBean, String string) {
        // The token goes on the same config object the model keeps in its list, so addIntent can
        // read it later. It is set before the model reports the camera bound.
        this$1.val$config.setToken(cameraBindBean.getToken());
        CameraBaseModel.access$4200(this$1.this$0, this$1.val$config);
    }

    @Override
    public void onFailure(BusinessResponse bizResponse, Object cameraBindBean, String errorMsg) {
        a(bizResponse, (CameraBindBean) cameraBindBean, errorMsg);
    }

    @Override
    public void onSuccess(BusinessResponse bizResponse, Object cameraBindBean, String errorMsg) {
        b(bizResponse, (CameraBindBean) cameraBindBean, errorMsg);
    }
}
