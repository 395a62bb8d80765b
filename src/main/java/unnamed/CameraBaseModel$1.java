package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;

/**
 * Player callback holding the config and name captured at creation, plus the owning model, which
 * stays reachable while the player keeps this listener.
 */
class CameraBaseModel$1 implements CameraPlayerListener {
    final CameraBaseModel this$0;
    final CameraConfigBean val$config;
    final String val$name;

    static {
        fixHelper.fixfunc(new int[]{16390, 16391});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBaseModel$1(final CameraBaseModel this$0, final CameraConfigBean val$config, final String val$name) {
        this.this$0 = this$0;
        this.val$config = val$config;
        this.val$name = val$name;
    }

    @Override
    public native void PPFailureError(final String s);

    @Override
    public native void PPSuccessHandler(final String s);
}
