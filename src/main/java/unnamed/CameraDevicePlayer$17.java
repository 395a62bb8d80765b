/*
 * Answers a seek inside the current clip, made by requestStream(url, savePath, duration) to
 * clipStart + duration. The seek listener has no failure method, so only success is handled: it
 * posts MSG_PLAYBACK with the text "seek".
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerVideoSeekListener;

class CameraDevicePlayer$17 implements CameraPlayerVideoSeekListener {
    CameraDevicePlayer$17(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20917, 1});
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
