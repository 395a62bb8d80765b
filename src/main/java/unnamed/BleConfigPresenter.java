/*
 * Drives BLE pairing for one screen. startConfig empties the shown list and forces a new scan;
 * choosing a device reads the phone's SSID and asks for confirmation; confirming sets configuring
 * and asks the model for a token; MSG_TOKEN then hands the device, SSID, the view's password and
 * the token to BLELinkPresenter, whose configListener reports progress, success or error.
 * configuring blocks new choices from confirmation until success, error or token failure. A
 * PageCloseEvent from the event bus finishes the activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.ble.BLELinkPresenter;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.model.IBLEModel;
import com.tuya.ble.view.IBLEConfigView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.ArrayList;

public class BleConfigPresenter extends BasePresenter implements PageCloseEvent{
    private IBLEConfigView view;
    private IBLEModel model;
    private Activity activity;
    /**
     * Captured when a device is chosen and used later when the token arrives.
     */
    private String pendingSsid = null;
    private String token = null;
    private BLEConfigDevBean currentDevice = null;
    /**
     * True from confirmation until joined, a link error or a token failure.
     */
    private boolean configuring = false;

    static {
        fixHelper.fixfunc(new int[]{19244, 19245, 19246, 19247, 19248, 19249, 19250, 19251, 19252});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleConfigPresenter(Activity activity, IBLEConfigView view) {
        this.view = view;
        // The model posts to mHandler, so all its results come back through handleMessage.
        model = new BleConfigModel(activity, mHandler);
        this.activity = activity;
        TuyaSdk.getEventBus().register(this);
    }

    public void configDevice(BLEConfigDevBean dev) {
        onDeviceSelected(dev);
    }

    public void startConfig() {
        // A pairing under way goes on: its token comes for currentDevice.
        view.updateDeviceList(new ArrayList<>());
        model.scan(true);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // One branch for both codes: the view is told scanning only for MSG_SCAN_START.
        if (msg.what == BleConfigModel.MSG_SCAN_START || msg.what == BleConfigModel.MSG_SCAN_STOP) {
            view.setScanning(msg.what == BleConfigModel.MSG_SCAN_START);
        } else if (msg.what == BleConfigModel.MSG_DEVICES) {
            // Reads the model's list, the same object the scan listener refills.
            view.updateDeviceList(model.getDevices());
        } else if (msg.what == BleConfigModel.MSG_TOKEN) {
            handleToken((String) msg.obj);
        } else if (msg.what == BleConfigModel.MSG_TOKEN_FAILED) {
            // A token failure ends the pairing so another device can be chosen; its payload is
            // read as a Result.
            configuring = false;
            showErrorDialog(((Result) msg.obj).getError());
        }
        // Returns true for every code, including ones no branch handles.
        return true;
    }

    @Override
    public void onEvent(PageCloseEventModel model) {
        activity.finish();
    }

    private void showErrorDialog(String err) {
        // Retry restarts the scan through startConfig; it does not retry the same device.
        new AlertDialog.Builder(activity).setTitle(R.string.ble_failed).setMessage(err)
                .setPositiveButton(R.string.panel_retry, (dialog, which) -> startConfig())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void handleToken(String str) {
        token = str;
        // The password is read now, when the token arrives, while the SSID is the one captured at
        // selection.
        new BLELinkPresenter(activity).config(currentDevice, pendingSsid, view.getPassword(), token, configListener);
    }

    private void onDeviceSelected(BLEConfigDevBean device) {
        if (configuring) {
            return;
        }
        // The device joins the account over the phone's Wi-Fi: it needs that network's name.
        pendingSsid = view.getSsid();
        // Null or empty SSID gives an error dialog and leaves currentDevice as it was.
        if (TextUtils.isEmpty(pendingSsid)) {
            showErrorDialog(activity.getString(R.string.ble_no_wifi));
            return;
        }
        currentDevice = device;
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.ble_confirm, currentDevice.productId, pendingSsid))
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
                .setOnDismissListener(new DismissListener(this)).show();
    }

    /** The confirm dialog's answer (its listeners): pair the chosen device, or let it go. */
    void a(boolean confirmed) {
        // Android runs a button's listener and then dismisses the dialog, so after OK this is
        // called with true and then with false; configuring is already true by then, which keeps
        // currentDevice for the token that follows.
        if (confirmed) {
            configuring = true;
            view.showProgress(activity.getString(R.string.loading));
            model.config(currentDevice);
        } else if (!configuring) {
            currentDevice = null;
        }
    }

	BLELinkPresenter.OnBLEConfigListener configListener = new BLELinkPresenter.OnBLEConfigListener() {
        static {
            fixHelper.fixfunc(new int[]{18420, 18421, 18422});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSent(String devId, String token, String wifiSsid) {
            // The progress text names the network the device is joining.
            view.showProgress(activity.getString(R.string.ble_joining, wifiSsid));
        }

        @Override
        public void onJoined(String devId, String deviceType, String token, String uuid, String mac) {
            configuring = false;
            view.showSuccess(devId);
            new HomeRouter().reload();
        }

        @Override
        public void onError(String mac, String error, String errorCode, boolean needDialog) {
            configuring = false;
            // needDialog chooses a dialog offering retry; otherwise the error only replaces the
            // progress text.
            if (needDialog) {
                showErrorDialog(error);
            } else {
                view.showProgress(error);
            }
        }
    };
}
