/*
 * Drives a code-scan screen. onScanResult checks the text through the model and asks for the
 * code's details, and the replies reach handleMessage. There, MSG_DEVICE records the device id and
 * asks the user whether to keep it, and MSG_TYPES opens the flow for the first device type
 * returned. devId holds a device not yet confirmed: cancelling, a new scan or onDestroy removes it
 * from the account, while connectDevice clears the id so the device stays. Any failure shows a
 * toast and starts scanning again.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.IScanView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.CommonDeviceBean;
import com.tuyasmart.stencil.bean.DeviceTypeBean;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanPresenter extends BasePresenter {

    private final IScanView view;
    private final ScanModel model;
    /**
     * Non-null only between MSG_DEVICE and the user's choice in the dialog.
     */
    private String devId;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{16247, 16248, 16249, 16250, 16251, 16252, 16253, 16254});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ScanPresenter(Context context, IScanView view) {
        this.context = context;
        this.view = view;
        model = new ScanModel(context, mHandler);
        // Scanning starts at once; devId is still null here, so nothing is removed.
        startScan();
    }

    void startScan() {
        // A device bound from a code and not kept leaves the account again.
        if (devId != null) {
            model.removeDevice(devId);
            devId = null;
        }
        view.restartScan();
    }

    private void onDeviceFound(CommonDeviceBean deviceBean) {
        devId = deviceBean.devId;
        showConfirmDialog(devId);
    }

    private void onDeviceTypeLoaded(DeviceTypeBeanWrapper wrapper) {
        new HomeRouter().a((Activity) context, wrapper);
        view.finish();
    }

    private void showConfirmDialog(String devId) {
        // The dialog cannot be cancelled, so the user must choose OK or cancel, and one of the two
        // listeners always runs.
        new AlertDialog.Builder(context).setMessage(R.string.scan_device_confirm).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ScanDeviceDialogClickListener(this, devId))
                .setNegativeButton(android.R.string.cancel, new ScanCancelDialogClickListener(this)).show();
    }

    void connectDevice(String devId) {
        // Kept: the device stays in the account and its panel opens.
        this.devId = null;
        ConfigAction.openPanel((Activity) context, devId);
        view.finish();
    }

    public void onScanResult(String result) {
        Map<String, String> params = new HashMap<>();
        // checkScanResult fills params, and only its code entry is used.
        if (model.checkScanResult(result, params)) {
            model.getScanInfo(params.get("code"));
        } else {
            // Text the model rejects is reported, and scanning restarts.
            view.showToast(context.getString(R.string.scan_not_code));
            startScan();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == ScanModel.MSG_DEVICE) {
            onDeviceFound((CommonDeviceBean) msg.obj);
        } else if (msg.what == ScanModel.MSG_TYPES && !((List<?>) msg.obj).isEmpty()) {
            DeviceTypeBean type = (DeviceTypeBean) ((List<?>) msg.obj).get(0);
            DeviceTypeBeanWrapper wrapper = new DeviceTypeBeanWrapper();
            wrapper.setName(type.name);
            wrapper.setType(type.type);
            onDeviceTypeLoaded(wrapper);
        } else {
            // Shows the Result's error when there is one, otherwise the generic no-type text.
            view.showToast(msg.obj instanceof Result ? ((Result) msg.obj).getError() : context.getString(R.string.scan_no_type));
            startScan();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // A device still awaiting confirmation is removed when the screen goes away.
        if (devId != null) {
            model.removeDevice(devId);
        }
        model.onDestroy();
        super.onDestroy();
    }
}
