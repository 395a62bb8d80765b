/*
 * Receives the days that have recordings, asked for by requestStream(recordPath) through
 * player.recordDays. Success parses the reply as a JSON array of strings and posts that list as
 * MSG_DAYS. Failure posts the error.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;
import com.alibaba.fastjson.JSON;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$13 implements CameraPlayerListener {
    CameraDevicePlayer$13(CameraDevicePlayer this$0, String val$cameradev) {
        this.this$0 = this$0;
        this.val$cameradev = val$cameradev;
    }

    final CameraDevicePlayer this$0;
    final String val$cameradev;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20542, 20543});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        // A reply of "[]" gives an empty list, which is still posted as a success.
        this$0.answer(MSG_DAYS, JSON.parseArray(s, String.class));
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
