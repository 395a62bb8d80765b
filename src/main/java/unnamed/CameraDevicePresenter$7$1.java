/*
 * Handles the firmware query made after an upgrade. On an answer, q() resets the retry counter and
 * re-runs the cloud check in h(), which ends in firmware() reporting MSG_FIRMWARE. The version
 * string given here is not used, and a failed query goes to fail.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$7$1 implements CameraPlayerListener {
    final CameraDevicePresenter$7 outerListener;

    static {
        fixHelper.fixfunc(new int[]{19210, 19211});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$7$1(CameraDevicePresenter$7 outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void PPSuccessHandler(String result) {
        outerListener.presenter.q();
    }

    @Override
    public void PPFailureError(String error) {
        outerListener.presenter.fail(null, 0, error);
    }
}
