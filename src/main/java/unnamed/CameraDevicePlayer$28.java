/*
 * Relays the player's text as an MSG_PLAYBACK answer on success, and as a CAMERA_ERROR result
 * under MSG_ERROR on failure. The owner's answer and fail both set isLoading back to false, so q()
 * reports no pending call afterwards.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$28 implements CameraPlayerListener {
    CameraDevicePlayer$28(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23026, 23027});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PLAYBACK, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
