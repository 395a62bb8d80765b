/*
 * Receives the result of connecting the player to a camera that is on no account yet. A failure
 * posts MSG_FAILED for the uuid. A success posts MSG_REGISTER with the bare uuid, and
 * onBindMessage acts on it only while the config is still REGISTERING.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraBindPresenter$2
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;
    final String val$uuid;

    static {
        fixHelper.fixfunc(new int[]{27256, 27257});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$2(CameraBindPresenter this$0, String val$uuid)
    {
        this.this$0 = this$0;
        this.val$uuid = val$uuid;
    }

    @Override
    public void PPFailureError(String s) {
        // The player's failure text becomes the config's message, which finishBind shows if no
        // camera was added.
        CameraBindPresenter.access$7500(this$0).obtainMessage(CameraBindPresenter.MSG_FAILED, new String[]{val$uuid, s}).sendToTarget();
    }

    @Override
    public void PPSuccessHandler(String s) {
        // Connected: the camera gets its bind's token.
        CameraBindPresenter.access$7500(this$0).obtainMessage(CameraBindPresenter.MSG_REGISTER, val$uuid).sendToTarget();
    }
}
