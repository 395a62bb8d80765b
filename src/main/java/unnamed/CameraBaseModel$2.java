/*
 * Posts WHAT_SEARCH_END to the model's handler once the player stops searching, whether or not the
 * stop succeeded; stopSearch and onDestroy both pass it.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;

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
    public void PPFailureError(final String s) {
        // A failed stop is handled as a stop, so the screen always hears that the search ended.
        PPSuccessHandler(s);
    }

    @Override
    public void PPSuccessHandler(final String s) {
        // The search has stopped.
        CameraBaseModel.access$6500(this$0).sendEmptyMessage(IDeviceListConfigModel.WHAT_SEARCH_END);
    }
}
