/*
 * Answers the start of playback of a recorded clip from requestStream(url, savePath, duration,
 * info), which has already set clipStart. Success marks the video open with clip recording off and
 * posts MSG_PLAYBACK with a label of the clip's date and start time. Failure clears the play flags
 * and posts the error, but clipStart stays set.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.ZZPlayInfoBean;

import java.text.DateFormat;
import java.util.Date;

class CameraDevicePlayer$23 implements CameraPlayerListener {
    CameraDevicePlayer$23(CameraDevicePlayer this$0, String val$savePath, long val$time, ZZPlayInfoBean val$info) {
        this.this$0 = this$0;
        this.val$savePath = val$savePath;
        this.val$time = val$time;
        this.val$info = val$info;
    }

    final CameraDevicePlayer this$0;
    final String val$savePath;
    final long val$time;
    final ZZPlayInfoBean val$info;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{23769, 23770});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.opened(true, false);
        // The label is the bean's date text, a space, then val$time read as milliseconds since the
        // epoch. That time is formatted as time of day in the default locale, zone and medium
        // style.
        this$0.answer(MSG_PLAYBACK, val$info.getDate() + " " + DateFormat.getTimeInstance().format(new Date(val$time)));
    }

    @Override
    public void PPFailureError(String s) {
        this$0.reset();
        this$0.fail(s);
    }
}
