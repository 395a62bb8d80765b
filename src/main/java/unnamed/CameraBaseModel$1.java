/*
 * Listens for the camera's answer after the model sent it its Wi-Fi. On failure the model's retry
 * count goes up and the camera is searched for again; that search sends the Wi-Fi once more if the
 * camera is still found. Past RETRIES the error goes to the handler. On success the config is
 * marked CONFIGURED and the server is asked to bind the camera under the captured name.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;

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
    public void PPFailureError(final String s) {
        // The camera did not take the Wi-Fi: look for it and send it again, a few times.
        if (CameraBaseModel.access$4700(this$0) < CameraBaseModel.RETRIES) {
            CameraBaseModel.access$5600(this$0);
            CameraBaseModel.access$4800(this$0, val$config.getUuid());
        } else {
            CameraBaseModel.access$6500(this$0).obtainMessage(IDeviceListConfigModel.WHAT_ERROR, new Result("CONFIG_FAILED", s)).sendToTarget();
        }
    }

    @Override
    public void PPSuccessHandler(final String s) {
        val$config.setStatus(CameraConfigBean.RegisterStatus.CONFIGURED);
        CameraBaseModel.access$3900(this$0).bindCamera(val$config.getUuid(), val$name, new CameraBaseModel$1$1(this));
    }
}
