/*
 * Listens to the microphone level during talk started by l(). Each level report sets talking again
 * and posts MSG_VOLUME with the level as an int. An error clears talking, so u() reports false
 * afterwards, and posts the error text.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerRecordVolumeListener;

class CameraDevicePlayer$29 implements CameraPlayerRecordVolumeListener {
    CameraDevicePlayer$29(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23308, 23309});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCameraPlayerRecordvolume(int i) {
        this$0.talking = true;
        this$0.answer(MSG_VOLUME, i);
    }

    @Override
    public void error(String s) {
        this$0.talking = false;
        this$0.fail(s);
    }
}
