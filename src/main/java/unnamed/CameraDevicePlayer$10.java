/*
 * Answers the resume request of p(), which calls player.pause(false, ...). Success posts
 * MSG_PLAYBACK with the text "playing" and failure posts the player's error. Both go through
 * answer or fail, which also clear the owner's loading flag.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$10 implements CameraPlayerListener {
    CameraDevicePlayer$10(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{21668, 21669});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PLAYBACK, "playing");
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
