/*
 * Handles the cloud's answer to the existence check that CameraBindPresenter.startBind makes for
 * one camera uuid. If the request fails, or the camera already exists, it posts MSG_FAILED with
 * {uuid, reason} to the presenter's handler. Otherwise it connects the shared camera player to the
 * camera with a null password, and CameraBindPresenter$2 gets that result. onSuccess and onFailure
 * cast the untyped result to DeviceExistBean and delegate to the typed methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.R;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.config.DeviceExistBean;

class CameraBindPresenter$1
        implements Business.ResultListener
{
    final CameraBindPresenter this$0;
    final String val$uuid;

    static {
        fixHelper.fixfunc(new int[]{27496, 27497, 27498, 27499});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$1(CameraBindPresenter this$0, String val$uuid)
    {
        this.this$0 = this$0;
        this.val$uuid = val$uuid;
    }

    public void handleFailure(BusinessResponse businessresponse, DeviceExistBean deviceexistbean, String s) {
        CameraBindPresenter.access$4600(this$0).obtainMessage(CameraBindPresenter.MSG_FAILED, new String[]{val$uuid, businessresponse.getErrorMsg()}).sendToTarget();
    }

    public void handleSuccess(BusinessResponse businessresponse, DeviceExistBean deviceexistbean, String s) {
        if (deviceexistbean.isExist()) {
            // An existing camera fails with the localized camera_bound text instead of the
            // response's message. finishBind may later show that text as the failure.
            CameraBindPresenter.access$4600(this$0).obtainMessage(CameraBindPresenter.MSG_FAILED,
                    new String[]{val$uuid, CameraBindPresenter.access$6500(this$0).getString(R.string.camera_bound)}).sendToTarget();
        } else {
            // On no account: connect to it on the phone's network.
            CameraBindPresenter.access$6900(this$0).connect(val$uuid, null, new CameraBindPresenter$2(this$0, val$uuid));
        }
    }

    @Override
    public void onFailure(BusinessResponse businessresponse, Object obj, String s) {
        handleFailure(businessresponse, (DeviceExistBean) obj, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessresponse, Object obj, String s) {
        handleSuccess(businessresponse, (DeviceExistBean) obj, s);
    }
}
