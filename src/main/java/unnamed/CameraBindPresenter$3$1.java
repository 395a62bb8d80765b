/*
 * Handles the cloud's answer to getCameraBind after a camera accepted its token. On success it
 * builds a ZZCameraBean from the captured config's uuid and name and the password in the cloud's
 * answer, and passes it to onCameraBound. On failure it either schedules MSG_RETRY or posts
 * MSG_FAILED.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.camera.CameraBindBean;

class CameraBindPresenter$3$1
        implements Business.ResultListener
{
    final CameraBindPresenter$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{18738, 18739, 18740, 18741});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$3$1(CameraBindPresenter$3 this$1)
    {
        this.this$1 = this$1;
    }

    public void handleFailure(BusinessResponse businessresponse, CameraBindBean camerabindbean, String s) {
        // Not registered yet: ask again a little later, as often as the presenter retries.
        String uuid = this$1.val$bean.getUuid();
        CameraBindPresenter presenter = this$1.this$0;
        // A retry happens only for error code CAMERA_NOT_REGISTERED while retryCount is below
        // MAX_RETRIES (10). The online wait uses the same counter, and MSG_RETRY increments it
        // before re-sending the token through the MSG_REGISTER path. For example, with retryCount
        // at 9 one retry is scheduled RETRY_TIME (1000 ms) later; at 10 the camera fails with the
        // response's error message.
        if ("CAMERA_NOT_REGISTERED".equals(businessresponse.getErrorCode()) && CameraBindPresenter.access$8500(presenter) < CameraBindPresenter.MAX_RETRIES) {
            CameraBindPresenter.access$8200(presenter).sendMessageDelayed(
                    CameraBindPresenter.access$8200(presenter).obtainMessage(CameraBindPresenter.MSG_RETRY, uuid), CameraBindPresenter.RETRY_TIME);
        } else {
            CameraBindPresenter.access$8200(presenter).obtainMessage(CameraBindPresenter.MSG_FAILED, new String[]{uuid, businessresponse.getErrorMsg()}).sendToTarget();
        }
    }

    public void handleSuccess(BusinessResponse businessresponse, CameraBindBean camerabindbean, String s) {
        // The uuid and name come from the config that the outer listener captured, and only the
        // password comes from the cloud's answer.
        CameraBindPresenter.access$4400(this$1.this$0, new ZZCameraBean(this$1.val$bean.getUuid(), this$1.val$bean.getName(), camerabindbean.getPassword()));
    }

    @Override
    public void onFailure(BusinessResponse businessresponse, Object obj, String s) {
        handleFailure(businessresponse, (CameraBindBean) obj, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessresponse, Object obj, String s) {
        handleSuccess(businessresponse, (CameraBindBean) obj, s);
    }
}
