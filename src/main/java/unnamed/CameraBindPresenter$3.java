/*
 * Receives the outcome of registerDevice, which hands one REGISTERING config's uuid and token to
 * the camera. A player failure posts MSG_FAILED with {uuid, message}. A success asks the cloud
 * through the bind helper, and CameraBindPresenter$3$1 handles its answer. The captured config
 * gives that nested listener the uuid and name.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;

class CameraBindPresenter$3
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;
    final CameraConfigBean val$bean;

    static {
        fixHelper.fixfunc(new int[]{27336, 27337});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$3(CameraBindPresenter this$0, CameraConfigBean val$bean)
    {
        this.this$0 = this$0;
        this.val$bean = val$bean;
    }

    @Override
    public void PPFailureError(String s) {
        CameraBindPresenter.access$8100(this$0).obtainMessage(CameraBindPresenter.MSG_FAILED, new String[]{val$bean.getUuid(), s}).sendToTarget();
    }

    @Override
    public void PPSuccessHandler(String s) {
        // The camera took the token and registers with the cloud: ask the cloud for the result.
        CameraBindPresenter.access$7600(this$0).getCameraBind(val$bean.getUuid(), new CameraBindPresenter$3$1(this));
    }
}
