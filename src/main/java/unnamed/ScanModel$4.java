/*
 * Listener for looking up a scanned code. On success, it gives the ScanBean to
 * ScanModel.handleScanBean, which picks the next request by the bean's type, so no handler message
 * is sent at this stage. On failure, it sends MSG_FAILED with the server's code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.scan.ScanBean;

class ScanModel$4 implements Business.ResultListener<ScanBean>
{
    final ScanModel model;
    final String code;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{15265, 15266, 15267, 15268});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanModel$4(final ScanModel model, final String code) {
        super();
        this.model = model;
        this.code = code;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final ScanBean scanBean, final String errorMessage) {
        model.resultError(ScanModel.MSG_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final ScanBean scanBean, final String errorMessage) {
        // The listener of the follow-up request sends the final handler message.
        model.handleScanBean(scanBean);
    }
}
