/*
 * Handles the player's answer to a live preview started by the owner's private a(id, stream,
 * resolution). On success it marks the video open, keeps the clip-recording flag as r() reports
 * it, posts MSG_VIDEO with the device id, then reports the size. On failure it clears the play
 * state and posts the error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$1 implements CameraPlayerListener {
    CameraDevicePlayer$1(CameraDevicePlayer this$0, String val$devId, String val$quality) {
        this.this$0 = this$0;
        this.val$devId = val$devId;
        this.val$quality = val$quality;
    }

    final CameraDevicePlayer this$0;
    final String val$devId;
    final String val$quality;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25500, 25501});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.opened(true, this$0.r());
        this$0.answer(MSG_VIDEO, val$devId);
        // val$quality came from String.valueOf(stream), so parseInt restores the stream number.
        // The reply s must be "WxH" text, or resized throws.
        this$0.resized(Integer.parseInt(val$quality), s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.reset();
        this$0.fail(s);
    }
}
