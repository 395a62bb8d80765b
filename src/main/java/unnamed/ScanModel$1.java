package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.DeviceTypeBean;

import java.util.ArrayList;

/**
 * Listener for a list of DeviceTypeBean. It keeps the ScanModel it was built with, so both
 * callbacks can reach it.
 */
class ScanModel$1 implements Business.ResultListener<ArrayList<DeviceTypeBean>>
{
    final ScanModel model;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{14766, 14767, 14768, 14769});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanModel$1(final ScanModel model) {
        super();
        this.model = model;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final ArrayList<DeviceTypeBean> list,
            final String errorMessage) {
        model.resultError(ScanModel.MSG_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final ArrayList<DeviceTypeBean> list,
            final String errorMessage) {
        model.resultSuccess(ScanModel.MSG_TYPES, list);
    }
}
