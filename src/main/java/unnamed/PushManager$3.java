package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.umeng.message.UTrack;

/**
 * Umeng UTrack callback. onMessage receives a success flag and a message string.
 */
class PushManager$3 implements UTrack.ICallBack {
    final PushManager manager;

    static {
        fixHelper.fixfunc(new int[]{15560, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushManager$3(PushManager this$0) {
        manager = this$0;
    }

    @Override
    public void onMessage(boolean b, String s) {
        // An alias that did not bind is forgotten, so the next start binds it again.
        if (!b) {
            Log.w("push", "The alias was not bound: " + s);
            manager.clearAlias();
        }
    }
}
