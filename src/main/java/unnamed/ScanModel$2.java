/*
 * Listener for binding a scanned device. It passes the server's CommonDeviceBean to ScanModel as
 * MSG_DEVICE, or the server's code and message as MSG_FAILED. ScanModel$3 reports a virtual device
 * with the same MSG_DEVICE code, so the receiver handles both outcomes alike.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.CommonDeviceBean;

class ScanModel$2 implements Business.ResultListener<CommonDeviceBean>
{
    final ScanModel model;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{15128, 15129, 15130, 15131});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanModel$2(final ScanModel model) {
        super();
        this.model = model;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final CommonDeviceBean commonDeviceBean,
            final String errorMessage) {
        model.resultError(ScanModel.MSG_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final CommonDeviceBean commonDeviceBean,
            final String errorMessage) {
        // The bean is passed on exactly as received, with no checks.
        model.resultSuccess(ScanModel.MSG_DEVICE, commonDeviceBean);
    }
}
