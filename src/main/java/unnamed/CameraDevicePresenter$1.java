/*
 * Listens for the flip write started by CameraDevicePresenter.a(boolean), turning the switch state
 * into the value 1 or 0. On success, loaded stores the camera's answer and MSG_SAVED reports that
 * value, since both are 0 or more. On failure, the same value goes to fail with the error.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import static unnamed.CameraDevicePresenter.parse;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$1 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;
    final boolean enabled;

    static {
        fixHelper.fixfunc(new int[]{23269, 23270});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$1(CameraDevicePresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public void PPSuccessHandler(String result) {
        presenter.loaded(parse(result), enabled ? 1 : 0);
    }

    @Override
    public void PPFailureError(String error) {
        presenter.fail(null, enabled ? 1 : 0, error);
    }
}
