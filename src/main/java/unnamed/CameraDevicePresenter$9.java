/*
 * After the camera accepts a request, calls q() to reset the retry counter and run the firmware
 * check again. The result string is ignored, and a failure goes to fail with value 0.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$9 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{22728, 22729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$9(CameraDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void PPSuccessHandler(String result) {
        presenter.q();
    }

    @Override
    public void PPFailureError(String error) {
        presenter.fail(null, 0, error);
    }
}
