/*
 * Callback for removing the user's alias from Umeng. A failure is only logged: PushManager clears
 * its stored alias right after asking, whatever the result, so no later call tries the removal
 * again.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.umeng.message.UTrack;

class PushManager$4 implements UTrack.ICallBack {
    final PushManager manager;

    static {
        fixHelper.fixfunc(new int[]{15333, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushManager$4(PushManager this$0) {
        manager = this$0;
    }

    @Override
    public void onMessage(boolean b, String s) {
        if (!b) {
            Log.w("push", "The alias was not removed: " + s);
        }
    }
}
