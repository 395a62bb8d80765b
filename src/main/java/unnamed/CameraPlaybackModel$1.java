/*
 * Handles the connect that CameraPlaybackModel.a starts to the camera's hotspot. On success the
 * string the player returns is taken as the camera's uuid. The Wi-Fi captured as play_param is
 * stored on that camera's config, and bind starts the search-and-send path. On failure
 * CAMERA_NO_ANSWER goes to the handler with the model's localized message, and the player's own
 * message is dropped.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.R;

class CameraPlaybackModel$1 implements CameraPlayerListener {
    final CameraPlaybackModel this$0;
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
    public void PPFailureError(final String s) {
        CameraPlaybackModel.access$4400(this$0).obtainMessage(IDeviceListConfigModel.WHAT_ERROR,
                new Result("CAMERA_NO_ANSWER", CameraPlaybackModel.access$3900(this$0).getString(R.string.camera_no_answer))).sendToTarget();
    }

    @Override
    public void PPSuccessHandler(final String s) {
        // Connected (s is the camera's uuid): the Wi-Fi goes to it.
        this$0.setWifi(s, val$play_param);
        this$0.bind(s);
    }
}
