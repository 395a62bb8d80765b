package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

/**
 * Player callback holding only the owning model, which stays reachable while the player keeps this
 * listener.
 */
class CameraLiveModel$1 implements CameraPlayerListener {
    final CameraLiveModel this$0;

    static {
        fixHelper.fixfunc(new int[]{13150, 13151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraLiveModel$1(final CameraLiveModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void PPFailureError(final String s);

    @Override
    public native void PPSuccessHandler(final String s);
}
