/*
 * Makes the first try of the camera's firmware query, once the cloud has named the newest version.
 * Success hands the version string to firmware() for MSG_FIRMWARE. Failure reports nothing yet and
 * hands off to CameraDevicePresenter$8$1$1.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$8$1 implements CameraPlayerListener {
    final CameraDevicePresenter$8 outerListener;

    static {
        fixHelper.fixfunc(new int[]{26777, 26778});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$8$1(CameraDevicePresenter$8 outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void PPSuccessHandler(String result) {
        outerListener.presenter.firmware(result);
    }

    @Override
    public void PPFailureError(String error) {
        // Asked once more before giving up.
        outerListener.presenter.player().getFirmware(new CameraDevicePresenter$8$1$1(this));
    }
}
