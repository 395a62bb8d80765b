/*
 * Carries a prompt type and a message for one player call. Success posts MSG_PLAYBACK with the
 * stored message rather than the player's reply. Failure posts an error whose text puts the prompt
 * type before the player's reason.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$12 implements CameraPlayerListener {
    CameraDevicePlayer$12(CameraDevicePlayer this$0, String val$promptType, String val$message) {
        this.this$0 = this$0;
        this.val$promptType = val$promptType;
        this.val$message = val$message;
    }

    final CameraDevicePlayer this$0;
    final String val$promptType;
    final String val$message;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{21501, 21502});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PLAYBACK, val$message);
    }

    @Override
    public void PPFailureError(String s) {
        // With prompt type "seek" and reason "timeout", the error text is "seek: timeout".
        this$0.fail(val$promptType + ": " + s);
    }
}
