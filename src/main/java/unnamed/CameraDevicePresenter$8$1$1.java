/*
 * Makes the last try of the camera's firmware query. A version string goes to firmware(), which
 * pairs it with the latest value stored by CameraDevicePresenter$8 and reports MSG_FIRMWARE. This
 * second failure goes to fail, so the query runs at most twice per check.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$8$1$1 implements CameraPlayerListener {
    final CameraDevicePresenter$8$1 outerListener;

    static {
        fixHelper.fixfunc(new int[]{28180, 28181});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$8$1$1(CameraDevicePresenter$8$1 outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void PPSuccessHandler(String result) {
        outerListener.outerListener.presenter.firmware(result);
    }

    @Override
    public void PPFailureError(String error) {
        outerListener.outerListener.presenter.fail(null, 0, error);
    }
}
