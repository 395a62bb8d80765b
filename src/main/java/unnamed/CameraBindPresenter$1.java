package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.config.DeviceExistBean;

/**
 * Network listener whose result is a DeviceExistBean. The uuid is captured at creation, so the
 * callbacks use that value even if the presenter moves on to another camera.
 */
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

    /**
     * Typed form of onFailure; onSuccess and onFailure receive the bean as a plain Object.
     */
    public native void handleFailure(BusinessResponse businessresponse, DeviceExistBean deviceexistbean, String s);

    public native void handleSuccess(BusinessResponse businessresponse, DeviceExistBean deviceexistbean, String s);

    @Override
    public native void onFailure(BusinessResponse businessresponse, Object obj, String s);

    @Override
    public native void onSuccess(BusinessResponse businessresponse, Object obj, String s);
}
