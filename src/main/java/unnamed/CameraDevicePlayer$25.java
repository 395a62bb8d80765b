/*
 * Posts MSG_VIDEO with the player's reply text on success and the error on failure; answer and
 * fail also clear the loading flag. Unlike the preview callback, it changes no play state and
 * reports no size.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$25 implements CameraPlayerListener {
    CameraDevicePlayer$25(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23044, 23045});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_VIDEO, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
