/*
 * Passes a playback reply straight on: success posts MSG_PLAYBACK with the player's own text,
 * failure posts the error text through fail. Both routes clear the owner's loading flag and change
 * no other state.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$27 implements CameraPlayerListener {
    CameraDevicePlayer$27(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{22966, 22967});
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
