/*
 * Follows the panel UI download started by TasteCenterPresenter.b. Progress and errors become a
 * message through a(String, long), with error codes negated to mark failure. Completion goes to
 * a(DevBean, Boolean), where flag says whether the gateway holds several devices.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.global.model.TuyaUIDownloader;

class TasteCenterDownloadListener implements TuyaUIDownloader.IUIDownloaderListener {
    final TasteCenterPresenter presenter;
    final Boolean flag;

    static {
        fixHelper.fixfunc(new int[]{14110, 14111, 14112});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TasteCenterDownloadListener(TasteCenterPresenter presenter, Boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onProgress(TuyaUIDownloader.DownloadTask downloader) {
        presenter.a(presenter.gateway().gwId, downloader.progress);
    }

    @Override
    public void onDone(TuyaUIDownloader.DownloadTask downloader, String filePath, String faith) {
        presenter.a(presenter.device(), flag);
    }

    @Override
    public void onError(TuyaUIDownloader.DownloadTask downloader, int errorCode) {
        // For example, error code 5 is passed as -5, which a(String, long) shows as the failed
        // text. A code of 0 would show as progress instead.
        presenter.a(presenter.gateway().gwId, -errorCode);
    }

}
