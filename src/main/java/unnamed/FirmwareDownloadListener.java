/*
 * Relays Downloader callbacks to the firmware model as messages: progress as
 * MSG_DOWNLOAD_PROGRESS, a finished file of the expected size as MSG_DOWNLOADED with its path, and
 * a wrong size or a download error as MSG_DOWNLOAD_FAILED with a code and text.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.component.download.Downloader;

import java.io.File;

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
    public void onProgress(int progress) {
        // The int goes as the message object; the presenter reads it back as an Integer.
        model.resultSuccess(FirmwareUpgradeModel.MSG_DOWNLOAD_PROGRESS, progress);
    }

    @Override
    public void onDone(int downloadStatus, String fileName) {
        // A file of another size than the cloud gave is not the firmware offered.
        if (new File(fileName).length() != info.size) {
            model.resultError(FirmwareUpgradeModel.MSG_DOWNLOAD_FAILED, "FIRMWARE_INVALID", TuyaSdk.getApplication().getString(R.string.firmware_invalid));
        } else {
            model.resultSuccess(FirmwareUpgradeModel.MSG_DOWNLOADED, fileName);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Same failure code path as a size mismatch but with the code "DOWNLOAD_FAILED" and the
        // downloader's text.
        model.resultError(FirmwareUpgradeModel.MSG_DOWNLOAD_FAILED, "DOWNLOAD_FAILED", errorMsg);
    }
}
