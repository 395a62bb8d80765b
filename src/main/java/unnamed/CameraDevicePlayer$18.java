/*
 * Answers the stop of a recording begun by j(). Success hands three values to the owner's a
 * method: the recorded path from recordFile(), the startTime that j() stored and the current time.
 * Failure only posts the error.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$18 implements CameraPlayerListener {
    CameraDevicePlayer$18(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20942, 20943});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.a(this$0.recordFile(), this$0.startTime, System.currentTimeMillis());
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
