/*
 * Answers the start of a recording begun by j() with a new time-stamped .mjpg path. Success sets
 * the owner's isRecording flag, which makes the next j() call stop instead of start, and posts
 * MSG_RECORD with the reply. Failure posts the error and leaves the flag unset.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$16 implements CameraPlayerListener {
    CameraDevicePlayer$16(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20394, 20395});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.isRecording = true;
        this$0.answer(MSG_RECORD, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
