package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

/**
 * Same callback shape as the other playback listener, but it captures no play parameter. It can
 * act only through the model.
 */
class CameraPlaybackModel$2 implements CameraPlayerListener {
    final CameraPlaybackModel this$0;

    static {
        fixHelper.fixfunc(new int[]{28985, 28986});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraPlaybackModel$2(final CameraPlaybackModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void PPFailureError(final String s);

    @Override
    public native void PPSuccessHandler(final String s);
}
