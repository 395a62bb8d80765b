package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class UpgradeResultListener implements Business.ResultListener {
    final FirmwareUpgradeModel model;

    static {
        fixHelper.fixfunc(new int[]{13154, 13155, 13156, 13157});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpgradeResultListener(FirmwareUpgradeModel model) {
        this.model = model;
    }

	public native void handleSuccess(BusinessResponse resp, BLEUpgradeInfoBean result, String dev);

	public native void handleFailure(BusinessResponse resp, BLEUpgradeInfoBean error, String dev);

	@Override
	public native void onSuccess(BusinessResponse paramBusinessResponse, Object paramObject, String paramString);

	@Override
	public native void onFailure(BusinessResponse paramBusinessResponse, Object paramObject, String paramString);
}
