/*
 * Receives the live model's search result. On success the JSON list of cameras replaces the
 * model's kept configs and WHAT_FOUND is reported with no payload, so the screen reads them
 * through getDevices. On failure WHAT_SEARCH_FAILED carries the player's message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;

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
    public void PPFailureError(final String s) {
        this$0.resultError(IDeviceListConfigModel.WHAT_SEARCH_FAILED, "SEARCH_FAILED", s);
    }

    @Override
    public void PPSuccessHandler(final String s) {
        this$0.onFound(s);
        this$0.resultSuccess(IDeviceListConfigModel.WHAT_FOUND, null);
    }
}
