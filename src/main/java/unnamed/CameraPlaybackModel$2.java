/*
 * Receives the playback model's search result. On success the camera list from the JSON replaces
 * the model's configs and WHAT_FOUND is reported through resultSuccess with no payload. On failure
 * WHAT_SEARCH_FAILED is posted straight to the handler with the player's message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;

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
    public void PPFailureError(final String s) {
        CameraPlaybackModel.access$4400(this$0).obtainMessage(IDeviceListConfigModel.WHAT_SEARCH_FAILED, new Result("SEARCH_FAILED", s)).sendToTarget();
    }

    @Override
    public void PPSuccessHandler(final String s) {
        this$0.onFound(s);
        CameraPlaybackModel.access$4200(this$0, IDeviceListConfigModel.WHAT_FOUND, null);
    }
}
