/*
 * Answers a delayed quality change scheduled by the private b(dev, delay, resolution, isPlayLive).
 * That method posts the player.setVideo call through mHandler after delay milliseconds. Success
 * reports the "WxH" reply through resized, with the quality as status. Failure only posts the
 * error, so unlike the immediate change in setVideo, no fallback size is reported.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraDevicePlayer$31 implements CameraPlayerListener {
    CameraDevicePlayer$31(CameraDevicePlayer this$0, int val$dev, int val$delay, int val$resolution, boolean val$isPlayLive) {
        this.this$0 = this$0;
        this.val$dev = val$dev;
        this.val$delay = val$delay;
        this.val$resolution = val$resolution;
        this.val$isPlayLive = val$isPlayLive;
    }

    final CameraDevicePlayer this$0;
    final int val$dev;
    final int val$delay;
    final int val$resolution;
    final boolean val$isPlayLive;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{25647, 25648});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void PPSuccessHandler(String s) {
        this$0.resized(val$dev, s);
    }

    @Override
    public void PPFailureError(String s) {
        this$0.fail(s);
    }
}
