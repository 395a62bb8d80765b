/*
 * Handles a size-changing player call for one status, with a fallback width and height. On
 * success, a reply such as "640x360" goes through resized and reaches c as 640 and 360. On
 * failure, c gets the stored width and height, so an MSG_RESOLUTION answer still goes out before
 * the error.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$3 implements CameraPlayerListener {
    CameraDevicePlayer$3(CameraDevicePlayer this$0, int val$status, int val$width, int val$height) {
        this.this$0 = this$0;
        this.val$status = val$status;
        this.val$width = val$width;
        this.val$height = val$height;
    }

    final CameraDevicePlayer this$0;
    final int val$status;
    final int val$width;
    final int val$height;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25289, 25290});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.resized(val$status, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.c(val$status, val$width, val$height);
        this$0.fail(s);
    }
}
