/*
 * Logs the outcome of the disconnect that CameraPlayerManager.removePlayer starts after dropping a
 * player from its map. Neither outcome changes any state, because the map entry is already gone.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;

class CameraPlayerManager$1
        implements CameraPlayerListener
{
    final CameraPlayerManager this$0;

    static {
        fixHelper.fixfunc(new int[]{23145, 23146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraPlayerManager$1(CameraPlayerManager this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void PPFailureError(String s) {
        Log.w("camera", "The camera did not disconnect: " + s);
    }

    @Override
    public void PPSuccessHandler(String s) {
        Log.d("camera", "Disconnected from " + s);
    }
}
