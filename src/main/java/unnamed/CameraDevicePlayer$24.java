/*
 * Reports a stop through the player's general listener. Success posts MSG_STOPPED with the reply
 * text, unlike the stop listeners used by n() and setVideo, which pass an int code. Failure posts
 * the error; neither path changes the play flags.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$24 implements CameraPlayerListener {
    CameraDevicePlayer$24(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23833, 23834});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_STOPPED, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
