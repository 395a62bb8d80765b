/*
 * Forwards one player reply to the screen. The success text goes out unchanged as MSG_PLAYBACK and
 * the failure reason as an error. No flags are touched beyond the loading flag that answer and
 * fail both clear.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$30 implements CameraPlayerListener {
    CameraDevicePlayer$30(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25881, 25882});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PLAYBACK, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
