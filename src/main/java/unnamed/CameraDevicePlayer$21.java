/*
 * Answers a seek request with MSG_PLAYBACK and the text "seek"; answer also ends the owner's
 * loading state. The seek listener interface has only this one callback, so failures never reach
 * this object.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerVideoSeekListener;

class CameraDevicePlayer$21 implements CameraPlayerVideoSeekListener {
    CameraDevicePlayer$21(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23892, 1});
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
