/*
 * Receives the result of connecting the player to a registered camera with the password the cloud
 * made. A failure posts MSG_FAILED with {uuid, message}. On success, confirmCamera goes through
 * the bind helper, and CameraBindPresenter$6$1 handles its answer, reaching the uuid through this
 * listener's captured bean.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;

class CameraBindPresenter$6
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;
    final ZZCameraBean val$bean;

    static {
        fixHelper.fixfunc(new int[]{26982, 26983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$6(CameraBindPresenter this$0, ZZCameraBean val$bean)
    {
        this.this$0 = this$0;
        this.val$bean = val$bean;
    }

    @Override
    public void PPFailureError(String s) {
        CameraBindPresenter.access$8600(this$0).obtainMessage(CameraBindPresenter.MSG_FAILED, new String[]{val$bean.getUuid(), s}).sendToTarget();
    }

    @Override
    public void PPSuccessHandler(String s) {
        // It answers to its new password: the cloud puts it on the account.
        CameraBindPresenter.access$7600(this$0).confirmCamera(val$bean.getUuid(), new CameraBindPresenter$6$1(this));
    }
}
