/*
 * Listens for the preview ending after setVideo is called with frameNum 0. setVideo clears the
 * play flags before it asks the player to stop, so this listener only posts MSG_STOPPED with the
 * code the player gives.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerVideoStopListener;

class CameraDevicePlayer$5 implements CameraPlayerVideoStopListener {
    CameraDevicePlayer$5(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25159, 1});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCameraPlayerVideoClosed(int i) {
        this$0.answer(MSG_STOPPED, i);
    }
}
