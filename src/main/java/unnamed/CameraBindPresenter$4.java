/*
 * Receives the player's device search list as JSON and fails each awaited camera found in it. Each
 * entry is parsed into a CameraConfigBean. Only entries whose uuid matches a config still BOUND
 * produce MSG_FAILED, with the localized camera_wifi_failed text naming the camera.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.alibaba.fastjson.JSON;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;

class CameraBindPresenter$4
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{27106, 27107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$4(CameraBindPresenter this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void PPFailureError(String s) {
        // Without the list, the cameras are still waited for.
    }

    @Override
    public void PPSuccessHandler(String s) {
        // A camera awaited that is back in AP mode could not join the Wi-Fi.
        for (CameraConfigBean ap : JSON.parseArray(s, CameraConfigBean.class)) {
            // A uuid missing from cameraConfigs, or one already REGISTERING, REGISTERED or FAILED,
            // yields null and is skipped. A camera already under way is therefore not failed by
            // this report.
            CameraConfigBean config = CameraBindPresenter.access$4200(this$0, ap.getUuid(), CameraConfigBean.RegisterStatus.BOUND);
            if (config != null) {
                CameraBindPresenter.access$3900(this$0).obtainMessage(CameraBindPresenter.MSG_FAILED, new String[]{config.getUuid(),
                        CameraBindPresenter.access$6700(this$0).getString(R.string.camera_wifi_failed, config.getName())}).sendToTarget();
            }
        }
    }
}
