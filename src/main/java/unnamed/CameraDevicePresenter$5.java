/*
 * Listens for the first settings read, started by initData. Success loads the answer with -1, so
 * the rows are rebuilt but no MSG_SAVED is sent.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import static unnamed.CameraDevicePresenter.parse;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePresenter$5 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{23028, 23029});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$5(CameraDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void PPSuccessHandler(String result) {
        presenter.loaded(parse(result), -1);
    }

    @Override
    public void PPFailureError(String error) {
        // The camera did not answer: asked again a few times.
        if (presenter.o()) {
            presenter.b(1000);
        } else {
            presenter.fail(null, 0, error);
        }
    }
}
