package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.camera.CameraBindBean;

/**
 * Network listener nested in the player listener above. It reaches the presenter only through
 * this$1 and that object's this$0. The typed handlers take a CameraBindBean.
 */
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

    public native void handleFailure(BusinessResponse businessresponse, CameraBindBean camerabindbean, String s);

    public native void handleSuccess(BusinessResponse businessresponse, CameraBindBean camerabindbean, String s);

    @Override
    public native void onFailure(BusinessResponse businessresponse, Object obj, String s);

    @Override
    public native void onSuccess(BusinessResponse businessresponse, Object obj, String s);
}
