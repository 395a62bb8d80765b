package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

/**
 * Player callback tied to the model alone. It captures no request data and keeps the model
 * reachable while registered.
 */
class CameraBaseModel$2 implements CameraPlayerListener {
    final CameraBaseModel this$0;

    static {
        fixHelper.fixfunc(new int[]{16521, 16522});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBaseModel$2(final CameraBaseModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void PPFailureError(final String s);

    @Override
    public native void PPSuccessHandler(final String s);
}
