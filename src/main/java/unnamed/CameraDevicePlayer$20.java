/*
 * Answers the end of two-way talk asked for by m(). Success clears the owner's talking flag, which
 * l() set and u() returns, and posts MSG_TALK with false. Failure posts the error and leaves
 * talking true.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$20 implements CameraPlayerListener {
    CameraDevicePlayer$20(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23560, 23561});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.talking = false;
        this$0.answer(MSG_TALK, Boolean.FALSE);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
