/*
 * Runs a BLE firmware upgrade. checkUpgrade asks the model; an info message with a null payload
 * means newest, otherwise a dialog offers the version; confirming downloads it, MSG_DOWNLOADED
 * stores the path in file and startUpgrade sends it through BLELinkPresenter.upgrade, whose
 * listener updates the progress. Any message carrying a Result is treated as a failure.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.ble.BLELinkPresenter;
import com.tuya.ble.IFirmwareUpgradeBLEModel;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuyasmart.stencil.R;

public class FirmwareUpgradePresenter extends BaseUpgradePresenter {
    private String uuid;
    private IFirmwareUpgradeBLEModel model;
    /**
     * Set on MSG_DOWNLOADED, just before startUpgrade reads it.
     */
    private String file;

    static {
        fixHelper.fixfunc(new int[]{19201, 19202, 19203, 19204, 19205, 19206});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FirmwareUpgradePresenter(Context context, String dev, String uuid) {
        super(context, dev);
        this.uuid = uuid;
        model = new FirmwareUpgradeModel(context, mHandler);
    }

    @Override
    public void checkUpgrade() {
        showProgress(context.getString(R.string.firmware_checking));
        model.check(uuid, devId);
    }

    @Override
    public void startUpgrade() {
        showProgress(context.getString(R.string.firmware_upgrading, 0));
        new BLELinkPresenter(context).upgrade(uuid, devId, file, upgradeListener);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Failures are told apart by payload type, not by message code.
        if (msg.obj instanceof Result) {
            handleFailureMessage(msg);
        } else {
            handleUpgradeMessage(msg);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        dismissProgress();
        super.onDestroy();
    }

    private void handleFailureMessage(Message msg) {
        dismissProgress();
        Toast.makeText(context, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
    }

    private void handleUpgradeMessage(Message msg) {
        if (msg.what == FirmwareUpgradeModel.MSG_DOWNLOAD_PROGRESS) {
            showProgress(context.getString(R.string.firmware_downloading, (Integer) msg.obj));
        } else if (msg.what == FirmwareUpgradeModel.MSG_DOWNLOADED) {
            file = (String) msg.obj;
            startUpgrade();
        } else if (msg.obj == null) {
            dismissProgress();
            Toast.makeText(context, R.string.firmware_newest, Toast.LENGTH_SHORT).show();
        } else {
            dismissProgress();
            BLEUpgradeInfoBean info = (BLEUpgradeInfoBean) msg.obj;
            // The title shows the offered version and the text its description; OK goes through
            // UpgradeConfirmListener to a(info).
            new AlertDialog.Builder(context).setTitle(context.getString(R.string.firmware_new, info.version)).setMessage(info.desc)
                    .setPositiveButton(android.R.string.ok, new UpgradeConfirmListener(this, info))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    /** Downloads the firmware that the user confirmed (UpgradeConfirmListener); the upgrade follows. */
    void a(BLEUpgradeInfoBean info) {
        showProgress(context.getString(R.string.firmware_downloading, 0));
        model.download(info);
    }

    private BLELinkPresenter.OnUpgradeListener upgradeListener = new BLELinkPresenter.OnUpgradeListener() {
        static {
            fixHelper.fixfunc(new int[]{25504, 25505, 25506});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onDone(String uuid, String dev) {
            dismissProgress();
            Toast.makeText(context, R.string.firmware_done, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgress(int progress) {
            // Each percentage replaces the progress text.
            showProgress(context.getString(R.string.firmware_upgrading, progress));
        }

        @Override
        public void onFail() {
            dismissProgress();
            Toast.makeText(context, R.string.firmware_failed, Toast.LENGTH_SHORT).show();
        }
    };
}
