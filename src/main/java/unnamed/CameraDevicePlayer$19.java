/*
 * Reports a finished seek with the MSG_PLAYBACK answer "seek", through answer, which also clears
 * the owner's loading flag. The seek listener offers no failure callback, so no error path exists
 * here.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerVideoSeekListener;

class CameraDevicePlayer$19 implements CameraPlayerVideoSeekListener {
    CameraDevicePlayer$19(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20720, 1});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCameraPlayerVideoSeek() {
        this$0.answer(MSG_PLAYBACK, "seek");
    }
}
