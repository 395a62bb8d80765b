/*
 * Forwards the player's online search result, a JSON list, to the presenter as MSG_ONLINE. There,
 * awaited cameras that came online start binding, and the wait counter advances.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraBindPresenter$7
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{27046, 27047});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$7(CameraBindPresenter this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void PPFailureError(String s) {
        // Without the list, none counts as online yet.
        PPSuccessHandler("[]");
    }

    @Override
    public void PPSuccessHandler(String s) {
        // The string is passed on unparsed and onBindMessage parses it. An empty list still counts
        // a wait round.
        CameraBindPresenter.access$9100(this$0).obtainMessage(CameraBindPresenter.MSG_ONLINE, s).sendToTarget();
    }
}
