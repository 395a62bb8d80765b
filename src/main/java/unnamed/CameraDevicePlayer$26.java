/*
 * Answers the stop of a clip recording made by a(url, savePath, fileId) while isRecording2 was on.
 * Success keeps the video marked open, turns that flag off so the next call starts afresh, and
 * posts MSG_RECORDED with the path saved at start. Failure posts the error and leaves the flag on.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$26 implements CameraPlayerListener {
    CameraDevicePlayer$26(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23165, 23166});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.opened(true, false);
        this$0.answer(MSG_RECORDED, this$0.recordFile());
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
