/*
 * Takes the server's answer to whether a camera is already on an account, a check started by the
 * model's a(ZZCameraBean). The untyped result is cast to DeviceExistBean. A failed request reports
 * the server's error code and message as WHAT_ERROR. A success hands the camera and the answer to
 * the model, which reports CAMERA_BOUND if it exists and CAMERA_NO_WIFI if no Wi-Fi was set for
 * it; otherwise it sends its Wi-Fi.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;
import com.tuyasmart.stencil.bean.config.DeviceExistBean;

class CameraBaseModel$5 implements Business.ResultListener {
    final CameraBaseModel this$0;
    final ZZCameraBean val$device;

    static {
        fixHelper.fixfunc(new int[]{15851, 15852, 15853, 15854});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBaseModel$5(final CameraBaseModel this$0, final ZZCameraBean val$device) {
        this.this$0 = this$0;
        this.val$device = val$device;
    }

    public void a(BusinessResponse businessResponse, DeviceExistBean bean, String s) {
        this$0.resultError(IDeviceListConfigModel.WHAT_ERROR, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, DeviceExistBean deviceExistBean, String string) {
        CameraBaseModel.access$4400(this$0, val$device, deviceExistBean);
    }

    @Override
    public void onFailure(BusinessResponse bizResponse, Object deviceExistBean, String errorMsg) {
        a(bizResponse, (DeviceExistBean) deviceExistBean, errorMsg);
    }

    @Override
    public void onSuccess(BusinessResponse bizResponse, Object deviceExistBean, String errorMsg) {
        b(bizResponse, (DeviceExistBean) deviceExistBean, errorMsg);
    }
}
