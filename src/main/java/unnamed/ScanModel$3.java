/*
 * Listener for adding a virtual device. It turns the server's DevVirtualAdd into a
 * CommonDeviceBean and reports it as MSG_DEVICE, the same code used for a bound real device. A
 * failure goes out as MSG_FAILED with the server's code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.CommonDeviceBean;
import com.tuyasmart.stencil.bean.DevVirtualAdd;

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
    public void onFailure(final BusinessResponse response, final DevVirtualAdd devVirtualAdd,
            final String errorMessage) {
        model.resultError(ScanModel.MSG_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final DevVirtualAdd devVirtualAdd,
            final String errorMessage) {
        // Only devId and name are copied; the new bean's other fields keep their defaults, so a
        // receiver handling a virtual device gets nothing more than these two values.
        CommonDeviceBean device = new CommonDeviceBean();
        device.devId = devVirtualAdd.devId;
        device.name = devVirtualAdd.name;
        model.resultSuccess(ScanModel.MSG_DEVICE, device);
    }
}
