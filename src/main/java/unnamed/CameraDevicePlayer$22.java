/*
 * Answers the start of a clip recording begun by a(url, savePath, fileId), which stored savePath
 * in playUrl first. Success marks the video open with the clip-recording flag on, so the next such
 * call stops, and posts MSG_RECORD with the reply. Failure posts the error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$22 implements CameraPlayerListener {
    CameraDevicePlayer$22(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23916, 23917});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.opened(true, true);
        this$0.answer(MSG_RECORD, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
