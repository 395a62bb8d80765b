/*
 * Callback for Umeng registration. On failure it logs and leaves the manager unregistered. On
 * success it marks the manager registered, stores the registration id as the token, uploads it,
 * and binds the user's alias when a user is logged in.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.umeng.message.IUmengRegisterCallback;

class PushManager$2 implements IUmengRegisterCallback {
    final PushManager manager;

    static {
        fixHelper.fixfunc(new int[]{15496, 15497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushManager$2(PushManager this$0) {
        manager = this$0;
    }

    @Override
    public void onFailure(String code, String message) {
        Log.w("push", "Umeng registration failed: " + code + " " + message);
        PushManager.access$4200(manager, false);
    }

    @Override
    public void onSuccess(String s) {
        // Must come before access$4400, because binding the alias returns early while the manager
        // is not registered.
        PushManager.access$4200(manager, true);
        PushManager.access$4400(manager);
    }
}
