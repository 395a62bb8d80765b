/*
 * Listens for a light or sd_record toggle from k() or l(), both of which pass value 0. On success,
 * the camera's whole answer replaces the stored settings and MSG_SAVED reports 0. On failure, the
 * one-key json that was sent goes to fail along with the error.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import static unnamed.CameraDevicePresenter.parse;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

import org.json.JSONObject;

class CameraDevicePresenter$4 implements CameraPlayerListener {
    final CameraDevicePresenter presenter;
    final JSONObject json;
    final int value;

    static {
        fixHelper.fixfunc(new int[]{22968, 22969});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$4(CameraDevicePresenter presenter, JSONObject json, int value) {
        this.presenter = presenter;
        this.json = json;
        this.value = value;
    }

    @Override
    public void PPSuccessHandler(String result) {
        presenter.loaded(parse(result), value);
    }

    @Override
    public void PPFailureError(String error) {
        presenter.fail(json, value, error);
    }
}
