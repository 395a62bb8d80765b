/*
 * Answers the snapshot taken by i(), which asks the player to save a .jpg under a new time-stamped
 * name from file(). Success posts MSG_SNAPSHOT with the player's reply text; failure posts the
 * error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$8 implements CameraPlayerListener {
    CameraDevicePlayer$8(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25102, 25103});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_SNAPSHOT, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
