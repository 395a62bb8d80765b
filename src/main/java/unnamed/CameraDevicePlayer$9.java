/*
 * Listens for the preview closing after n(), which has already set clipStart to 0. When the close
 * arrives, the play flags are cleared and MSG_STOPPED is posted with the player's code. Talking
 * and both recording flags are left as they are.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerVideoStopListener;

class CameraDevicePlayer$9 implements CameraPlayerVideoStopListener {
    CameraDevicePlayer$9(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14344, 1});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCameraPlayerVideoClosed(int i) {
        this$0.reset();
        this$0.answer(MSG_STOPPED, i);
    }
}
