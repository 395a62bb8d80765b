package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerVideoStopListener;

/**
 * Stop listener. Its callback gets only an int, and all other state comes from this$0, which is
 * fixed at construction.
 */
class CameraDevicePlayer$15 implements CameraPlayerVideoStopListener {
    CameraDevicePlayer$15(CameraDevicePlayer this$0) {
        this.this$0 = this$0;
    }

    final CameraDevicePlayer this$0;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20231, 1});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCameraPlayerVideoClosed(int i) {
        // Back from the playback to the live video.
        this$0.reset();
        this$0.h();
    }
}
