/*
 * Listens for the settings re-read started by j(). Success replaces the settings with value -1, so
 * the rows refresh without MSG_SAVED. Unlike the read in initData, a failure goes straight to fail
 * with no further attempt.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import static unnamed.CameraDevicePresenter.parse;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$6 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{22759, 22760});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$6(CameraDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void PPSuccessHandler(String result) {
        presenter.loaded(parse(result), -1);
    }

    @Override
    public void PPFailureError(String error) {
        presenter.fail(null, 0, error);
    }
}
