package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.IFirmwareUpgradeBLEModel;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

public class FirmwareUpgradeModel extends BaseModel implements IFirmwareUpgradeBLEModel{
    static final int MSG_UPGRADE_INFO = 1;
    static final int MSG_UPGRADE_INFO_FAILED = 2;

    private BleBusiness helper = new BleBusiness();
    private DeviceUpgradeModel upgradeModel;

    static {
        fixHelper.fixfunc(new int[]{19148, 19149, 19150, 19151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FirmwareUpgradeModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public native void a(BLEUpgradeInfoBean bleUpgradeInfoBean);

    @Override
    public native void a(String uuid, String dev);

    @Override
    public native void onDestroy();

    private native boolean handleUpgradeInfo(String devType, BLEUpgradeInfoBean info);
}
