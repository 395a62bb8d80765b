/*
 * Serves one of two owners, set by which constructor ran: with a model it handles the firmware
 * check and filters the offer, with FirmwareUpgradePresenter2 it handles a Boolean result, calling
 * removed() on success and k() on failure. onSuccess and onFailure choose by whether model is set.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class UpgradeResultListener implements Business.ResultListener {
    final FirmwareUpgradeModel model;
    final FirmwareUpgradePresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{13154, 13155, 13156, 13157});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpgradeResultListener(FirmwareUpgradeModel model) {
        this.model = model;
        this.presenter = null;
    }

    static {
        fixHelper.fixfunc(new int[]{24974, 24975, 24976, 24977});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This network result listener for FirmwareUpgradePresenter2 keeps the presenter reachable until
     * the request reports success or failure.
     */
    UpgradeResultListener(FirmwareUpgradePresenter2 presenter) {
        this.model = null;
        this.presenter = presenter;
    }

	public void handleSuccess(BusinessResponse resp, BLEUpgradeInfoBean result, String dev) {

	    // Only a newer Bluetooth firmware is offered; null: the device runs the newest.
	    model.resultSuccess(FirmwareUpgradeModel.MSG_UPGRADE_INFO, model.handleUpgradeInfo("ble", result) ? result : null);

	}

	public void handleFailure(BusinessResponse resp, BLEUpgradeInfoBean error, String dev) {

	    // Code and message come from the response, not the payload.
	    model.resultError(FirmwareUpgradeModel.MSG_UPGRADE_INFO_FAILED, resp.getErrorCode(), resp.getErrorMsg());

	}

	@Override
	public void onSuccess(BusinessResponse paramBusinessResponse, Object paramObject, String paramString) {
	    // The owner that is set answers.
	    if (model != null) {
	        handleSuccess(paramBusinessResponse, (BLEUpgradeInfoBean) paramObject, paramString);
	    } else {
	        // The payload is cast to Boolean, so it must be a Boolean or null here.
	        b(paramBusinessResponse, (Boolean) paramObject, paramString);
	    }
	}

	@Override
	public void onFailure(BusinessResponse paramBusinessResponse, Object paramObject, String paramString) {
	    if (model != null) {
	        handleFailure(paramBusinessResponse, (BLEUpgradeInfoBean) paramObject, paramString);
	    } else {
	        a(paramBusinessResponse, (Boolean) paramObject, paramString);
	    }
	}

    public void a(BusinessResponse response, Boolean resultOk, String errorString) {

        // The request failed: offer to try again.

        presenter.k();

    }

    public void b(BusinessResponse response, Boolean resultOk, String errorString) {

        presenter.removed();

    }
}
