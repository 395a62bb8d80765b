package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.ble.BLELinkPresenter;
import com.tuya.ble.IFirmwareUpgradeBLEModel;

public class FirmwareUpgradePresenter extends BaseUpgradePresenter {
    private String uuid;
    private IFirmwareUpgradeBLEModel model;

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
    public native void checkUpgrade();

    @Override
    public native void startUpgrade();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    private native void handleFailureMessage(Message msg);

    private native void handleUpgradeMessage(Message msg);

    private BLELinkPresenter.OnUpgradeListener upgradeListener = new BLELinkPresenter.OnUpgradeListener() {
        static {
            fixHelper.fixfunc(new int[]{25504, 25505, 25506});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void a(String uuid, String dev);

        @Override
        public native void a(int progress);

        @Override
        public native void a();
    };
}
