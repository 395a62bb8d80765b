/*
 * Answers a picture change made by setRenderViewFlip or setRenderViewMirror. Success posts
 * MSG_PICTURE with the boolean that call was given, so the answer alone does not say whether flip
 * or mirror changed. Failure posts the error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$4 implements CameraPlayerListener {
    CameraDevicePlayer$4(CameraDevicePlayer this$0, boolean val$enabled) {
        this.this$0 = this$0;
        this.val$enabled = val$enabled;
    }

    final CameraDevicePlayer this$0;
    final boolean val$enabled;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25335, 25336});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PICTURE, val$enabled);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
