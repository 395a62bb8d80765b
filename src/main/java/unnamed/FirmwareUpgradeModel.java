/*
 * Firmware side of the model: check asks the helper for upgrade info, which UpgradeResultListener
 * filters through handleUpgradeInfo, and download fetches the file into the cache directory
 * through FirmwareDownloadListener. Results reach the presenter's handler as MSG_UPGRADE_INFO to
 * MSG_DOWNLOAD_FAILED.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.IFirmwareUpgradeBLEModel;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuyasmart.stencil.component.download.Downloader;

import java.io.File;

public class FirmwareUpgradeModel extends BaseModel implements IFirmwareUpgradeBLEModel{
    static final int MSG_UPGRADE_INFO = 1;
    static final int MSG_UPGRADE_INFO_FAILED = 2;
    static final int MSG_DOWNLOAD_PROGRESS = 3;
    static final int MSG_DOWNLOADED = 4;
    static final int MSG_DOWNLOAD_FAILED = 5;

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
    public void download(BLEUpgradeInfoBean bleUpgradeInfoBean) {
        // Named by version, so fetching the same version again writes to the same file, such as
        // "firmware-1.2".
        File file = new File(mContext.getCacheDir(), "firmware-" + bleUpgradeInfoBean.version);
        new Downloader(bleUpgradeInfoBean.url, file, new FirmwareDownloadListener(this, bleUpgradeInfoBean)).start();
    }

    @Override
    public void check(String uuid, String dev) {
        // The answer comes back as MSG_UPGRADE_INFO or MSG_UPGRADE_INFO_FAILED through
        // UpgradeResultListener.
        helper.checkFirmware(uuid, new UpgradeResultListener(this));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    boolean handleUpgradeInfo(String devType, BLEUpgradeInfoBean info) {
        // Offered when it is firmware of this kind and newer, compared part by part (1.10 after 1.9).
        if (info == null || !devType.equals(info.type) || info.version == null || info.currentVersion == null) {
            return false;
        }
        String[] offered = info.version.split("\\.");
        String[] running = info.currentVersion.split("\\.");
        // Missing parts count as 0: "1.10" against "1.9" is equal at part 0 and 10 > 9 at part 1,
        // so true; "1.2" against "1.2.0" is equal throughout, so false. A non-numeric part makes
        // Integer.parseInt throw.
        for (int i = 0; i < Math.max(offered.length, running.length); i++) {
            int a = i < offered.length ? Integer.parseInt(offered[i]) : 0;
            int b = i < running.length ? Integer.parseInt(running[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
