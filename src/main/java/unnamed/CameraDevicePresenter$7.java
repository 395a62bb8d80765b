/*
 * Listens for upgradeFirmware, which i() starts through p(). An accepted upgrade leads to a
 * firmware query whose listener, CameraDevicePresenter$7$1, carries the chain on to q(). A
 * rejected upgrade goes straight to fail with value 0 and the error.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$7 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{22854, 22855});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$7(CameraDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void PPSuccessHandler(String result) {
        // The camera restarts with the new firmware, then answers again.
        presenter.player().getFirmware(new CameraDevicePresenter$7$1(this));
    }

    @Override
    public void PPFailureError(String error) {
        presenter.fail(null, 0, error);
    }
}
