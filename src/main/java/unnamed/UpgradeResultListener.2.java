package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * This network result listener for FirmwareUpgradePresenter2 keeps the presenter reachable until
 * the request reports success or failure.
 */
class UpgradeResultListener implements Business.ResultListener {

    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{24974, 24975, 24976, 24977});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpgradeResultListener(FirmwareUpgradePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    native public void onFailure(BusinessResponse response, Object resultObj, String errorString);
    
    @Override
    native public void onSuccess(BusinessResponse response, Object resultObj, String errorString);
    
    native public void a(BusinessResponse response, Boolean resultOk, String errorString);
    
    native public void b(BusinessResponse response, Boolean resultOk, String errorString);
}
