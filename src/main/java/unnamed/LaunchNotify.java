/*
 * Notification whose tap opens the app: the "home" route when a user is logged in, and the
 * package's launch Intent otherwise. NotifyDispatcher uses it for messages with no url, or with a
 * route the router does not know.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaUser;

public class LaunchNotify extends BaseNotify {

    static {
        fixHelper.fixfunc(new int[]{18141, 18142, 18143, 18144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void a() {
        f();
    }

    private void f() {
        // A logged-in user goes straight home; anyone else to the app's start, which asks to log in.
        notifyInfo.intent = TuyaUser.getUserInstance().isLogin() ? g() : h();
    }

    private Intent g() {
        Intent intent = new Intent(context, ActionRouter.getInstance().getActivityClass("home"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent h() {
        // Null when the package has no launcher Activity, and hasTarget is then false, so the
        // notification opens nothing.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
