/*
 * Answers setMute, which has already stored the wanted value in settings, so t() reports that
 * value even when the player fails. Success posts MSG_MUTE with the parsed reply; failure posts
 * the error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$7 implements CameraPlayerListener {
    CameraDevicePlayer$7(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25021, 25022});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        // Boolean.valueOf gives true only for "true" in any letter case, and false for any other
        // text, including null.
        this$0.answer(MSG_MUTE, Boolean.valueOf(s));
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
