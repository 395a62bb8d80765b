/*
 * Listens for the night-mode write from CameraDevicePresenter.a(int), carrying the chosen night
 * index as value. On success, loaded stores the camera's answer, and an index of 0 or more is
 * reported as MSG_SAVED. On failure, the index goes to fail with the error text.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import static unnamed.CameraDevicePresenter.parse;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$2 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;
    final int value;

    static {
        fixHelper.fixfunc(new int[]{23073, 23074});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$2(CameraDevicePresenter presenter, int value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void PPSuccessHandler(String result) {
        presenter.loaded(parse(result), value);
    }

    @Override
    public void PPFailureError(String error) {
        presenter.fail(null, value, error);
    }
}
