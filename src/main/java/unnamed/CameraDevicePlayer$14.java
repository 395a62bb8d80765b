/*
 * Holds one clip bean for a player call. Success posts MSG_PLAYBACK with that bean in place of the
 * player's reply text, so the receiver gets the clip object itself. Failure posts the player's
 * error through fail, which also clears the loading flag.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.ZZCameraBackBean;

class CameraDevicePlayer$14 implements CameraPlayerListener {
    CameraDevicePlayer$14(CameraDevicePlayer this$0, ZZCameraBackBean val$bean) {
        this.this$0 = this$0;
        this.val$bean = val$bean;
    }

    final CameraDevicePlayer this$0;
    final ZZCameraBackBean val$bean;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20680, 20681});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.answer(MSG_PLAYBACK, val$bean);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
