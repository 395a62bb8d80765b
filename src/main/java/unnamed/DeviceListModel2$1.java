/*
 * Result listener for the demo device request that DeviceListModel2.loadDevices sends. On success
 * it hands the response to the model's a method, which rebuilds the device and gateway lists, and
 * then posts MSG_LOADED with the new device list. On failure it posts MSG_FAILED with the
 * response's error code and message. The casts to DeviceListRespBean require the request's result
 * to be of that type.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.DeviceListRespBean;

class DeviceListModel2$1 implements Business.ResultListener {
    final DeviceListModel2 model;

    static {
        fixHelper.fixfunc(new int[]{9611, 9612, 9613, 9614});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceListModel2$1(DeviceListModel2 model) {
        this.model = model;
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object result, String str) {
        onDeviceListLoaded(businessResponse, (DeviceListRespBean) result, str);
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object result, String str) {
        onDeviceListFailed(businessResponse, (DeviceListRespBean) result, str);
    }

    public void onDeviceListLoaded(BusinessResponse businessResponse, DeviceListRespBean deviceListRespBean, String str) {
        // Must run before resultSuccess, because getDeviceList returns the same list that a fills.
        model.a(deviceListRespBean);
        model.resultSuccess(DeviceListModel2.MSG_LOADED, model.getDeviceList());
    }

    public void onDeviceListFailed(BusinessResponse businessResponse, DeviceListRespBean deviceListRespBean, String str) {
        model.resultError(DeviceListModel2.MSG_FAILED, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
}
