/*
 * Listens for the player disconnecting from a camera that was just put on the account. Both
 * outcomes call checkBindResult with the uuid, so a failed disconnect neither fails the camera nor
 * skips the progress message and the finish check.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraBindPresenter$5
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;
    final String val$uuid;

    static {
        fixHelper.fixfunc(new int[]{27178, 27179});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$5(CameraBindPresenter this$0, String val$uuid)
    {
        this.this$0 = this$0;
        this.val$uuid = val$uuid;
    }

    @Override
    public void PPFailureError(String s) {
        CameraBindPresenter.access$4500(this$0, val$uuid);
    }

    @Override
    public void PPSuccessHandler(String s) {
        CameraBindPresenter.access$4500(this$0, val$uuid);
    }
}
