/*
 * Checks, for a retry, whether the camera is still in the player's search result. If the search
 * failed, or the camera's uuid is missing from the result JSON, the model reports CAMERA_GONE. If
 * it is found, its Wi-Fi is sent again under its current name.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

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
    public void PPFailureError(final String s) {
        CameraBaseModel.access$4500(this$0, val$play_param);
    }

    @Override
    public void PPSuccessHandler(final String s) {
        // Still in AP mode near the phone: the Wi-Fi goes again; else the camera is gone.
        if (CameraBaseModel.found(s, val$play_param)) {
            // getName falls back to the uuid itself when no config is kept for it.
            CameraBaseModel.access$4600(this$0, val$play_param, this$0.getName(val$play_param));
        } else {
            CameraBaseModel.access$4500(this$0, val$play_param);
        }
    }
}
