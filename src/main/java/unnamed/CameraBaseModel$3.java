package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

/**
 * Player callback for one play parameter captured at creation. It keeps the owning model reachable
 * while the player holds it.
 */
class CameraBaseModel$3 implements CameraPlayerListener {
    final CameraBaseModel this$0;
    final String val$play_param;

    static {
        fixHelper.fixfunc(new int[]{16204, 16205});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBaseModel$3(final CameraBaseModel this$0, final String val$play_param) {
        this.this$0 = this$0;
        this.val$play_param = val$play_param;
    }

    @Override
    public native void PPFailureError(final String s);

    @Override
    public native void PPSuccessHandler(final String s);
}
