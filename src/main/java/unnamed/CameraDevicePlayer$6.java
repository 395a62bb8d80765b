/*
 * Answers the pause request of o(), which calls player.pause(true, ...). Success posts
 * MSG_PLAYBACK with the text "paused", matched by "playing" from p()'s callback. Failure posts the
 * error; isPlaying and the other play flags stay as they were.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$6 implements CameraPlayerListener {
    CameraDevicePlayer$6(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25218, 25219});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PLAYBACK, "paused");
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
