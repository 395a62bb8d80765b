/*
 * Connects the BLE scan presenter and the pairing-token request to the presenter's handler: scan
 * events and token results leave as MSG_SCAN_START to MSG_TOKEN_FAILED through resultSuccess and
 * resultError. devices is the one list the scan listener refills and getDevices hands out by
 * reference. The scan listener is set in the constructor and again before each scan, and cleared
 * in onDestroy.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.BLEPresenter;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.model.IBLEModel;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BleConfigModel extends BaseModel implements IBLEModel{
    /**
     * Issues the pairing-token request; onDestroy passes on to it as well.
     */
    private BleBusiness helper = new BleBusiness();
    private List<BLEConfigDevBean> devices = new ArrayList<>();
    static final int MSG_SCAN_START = 1;
    static final int MSG_DEVICES = 2;
    static final int MSG_SCAN_STOP = 3;
    static final int MSG_TOKEN = 4;
    static final int MSG_TOKEN_FAILED = 5;

    static {
        fixHelper.fixfunc(new int[]{19014, 19015, 19016, 19017, 19018});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleConfigModel(Context context, SafeHandler handler) {
        super(context, handler);
        // Field initializers run before the constructor body, so scanListener is already set here.
        BLEPresenter.getInstance(mContext).setListener(scanListener);
    }

    @Override
    public void onDestroy() {
        BLEPresenter.getInstance(mContext).stop();
        BLEPresenter.getInstance(mContext).setListener(null);
        helper.onDestroy();
    }

    @Override
    public void config(BLEConfigDevBean bean) {
        fetchDeviceConfig(bean);
    }

    public void fetchDeviceConfig(BLEConfigDevBean bean) {
        // ConfigResultListener answers with MSG_TOKEN carrying the token, or MSG_TOKEN_FAILED.
        helper.getConfigToken(new ConfigResultListener(this, bean));
    }

    @Override
    public void scan(boolean force) {
        // Force: a new search, forgetting what was found.
        if (force) {
            devices.clear();
        }
        // Set again before each scan because onDestroy clears it and getInstance's object may have
        // been given another listener since.
        BLEPresenter.getInstance(mContext).setListener(scanListener);
        BLEPresenter.getInstance(mContext).scan(force);
    }

    @Override
    public List<BLEConfigDevBean> getDevices() {
        // The same list object each time, so a caller holding it sees later refills.
        return devices;
    }

    private BLEPresenter.OnBLEScanListener scanListener = new BLEPresenter.OnBLEScanListener() {
        static {
            fixHelper.fixfunc(new int[]{29229, 29230, 29231});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onFound(List<BLEConfigDevBean> devList) {
            // Each report replaces the whole content with the latest devList rather than adding to
            // it.
            devices.clear();
            devices.addAll(devList);
            resultSuccess(MSG_DEVICES, devices);
        }

        @Override
        public void onStarted() {
            resultSuccess(MSG_SCAN_START, null);
        }

        @Override
        public void onStopped() {
            resultSuccess(MSG_SCAN_STOP, null);
        }
    };
}
