package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuyasmart.stencil.component.download.Downloader;

class FirmwareDownloadListener implements Downloader.OnDownloaderListener {
    final FirmwareUpgradeModel model;
    final BLEUpgradeInfoBean info;

    static {
        fixHelper.fixfunc(new int[]{13010, 13011, 13012});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FirmwareDownloadListener(FirmwareUpgradeModel model, BLEUpgradeInfoBean info) {
        this.model = model;
        this.info = info;
    }

    @Override
    public native void a(int progress);

    @Override
    public native void a(int downloadStatus, String fileName);

    @Override
    public native void a(String errorMsg);
}
