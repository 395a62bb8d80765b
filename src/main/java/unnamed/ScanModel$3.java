package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.DevVirtualAdd;

/**
 * Listener for a DevVirtualAdd result. It keeps its ScanModel and the deviceId string given at
 * construction, for use in both callbacks.
 */
class ScanModel$3 implements Business.ResultListener<DevVirtualAdd>
{
    final ScanModel model;
    final String deviceId;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{15010, 15011, 15012, 15013});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanModel$3(final ScanModel model, final String deviceId) {
        super();
        this.model = model;
        this.deviceId = deviceId;
    }
    
    @Override
    public native void onFailure(final BusinessResponse response, final DevVirtualAdd devVirtualAdd,
            final String errorMessage);
    
    @Override
    public native void onSuccess(final BusinessResponse response, final DevVirtualAdd devVirtualAdd,
            final String errorMessage);
}
