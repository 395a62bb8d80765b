/*
 * Handles the cloud's answer to confirmCamera for the camera that CameraBindPresenter$6 captured.
 * Success calls saveCameraUuid, which marks the config REGISTERED and disconnects the player.
 * Failure posts MSG_FAILED with {uuid, response error message}. The untyped callbacks cast to
 * CameraBindBean and delegate to the typed methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.camera.CameraBindBean;

class CameraBindPresenter$6$1
        implements Business.ResultListener
{
    final CameraBindPresenter$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{19237, 19238, 19239, 19240});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$6$1(CameraBindPresenter$6 this$1)
    {
        this.this$1 = this$1;
    }

    public void handleFailure(BusinessResponse businessresponse, CameraBindBean camerabindbean, String s) {
        CameraBindPresenter.access$9100(this$1.this$0).obtainMessage(CameraBindPresenter.MSG_FAILED,
                new String[]{this$1.val$bean.getUuid(), businessresponse.getErrorMsg()}).sendToTarget();
    }

    public void handleSuccess(BusinessResponse businessresponse, CameraBindBean camerabindbean, String s) {
        // The cloud's bean is not read here; only the uuid from the captured ZZCameraBean is used.
        CameraBindPresenter.access$5600(this$1.this$0, this$1.val$bean.getUuid());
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
