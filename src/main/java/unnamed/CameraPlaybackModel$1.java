package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

/**
 * Player callback bound to one model. The model stays reachable for as long as the player holds
 * this listener.
 */
class CameraPlaybackModel$1 implements CameraPlayerListener {
    final CameraPlaybackModel this$0;
    /**
     * Play parameter captured when the listener is created. Later changes to the caller's variable
     * are not seen.
     */
    final String val$play_param;

    static {
        fixHelper.fixfunc(new int[]{29220, 29221});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraPlaybackModel$1(final CameraPlaybackModel this$0, final String val$play_param) {
        this.this$0 = this$0;
        this.val$play_param = val$play_param;
    }

    @Override
    public native void PPFailureError(final String s);

    @Override
    public native void PPSuccessHandler(final String s);
}
