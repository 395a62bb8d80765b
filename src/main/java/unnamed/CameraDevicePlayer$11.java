/*
 * Receives one device's clip list, asked for by requestStream(filename, deviceId) through
 * player.recordClips. On success the JSON array text is parsed into ZZCameraBackBean objects. The
 * list is stored in the shared backBeanMap under the device id before MSG_CLIPS is posted with
 * that id, so a reader of the answer finds the list already in the map. Failure posts the error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;
import com.alibaba.fastjson.JSON;
import com.tuyasmart.stencil.bean.camera.ZZCameraBackBean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$11 implements CameraPlayerListener {
    CameraDevicePlayer$11(CameraDevicePlayer this$0, String val$cameradev) {
        this.this$0 = this$0;
        this.val$cameradev = val$cameradev;
    }

    final CameraDevicePlayer this$0;
    final String val$cameradev;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{21341, 21342});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.backBeanMap.put(val$cameradev, JSON.parseArray(s, ZZCameraBackBean.class));
        this$0.answer(MSG_CLIPS, val$cameradev);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
