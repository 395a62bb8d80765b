package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;
import com.tuya.smart.android.common.task.Coordinator;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.app.SmartApplication;

/**
 * Callback registered for activity lifecycle steps across the app through SmartApplication.
 */
public class ActivityLifecycleListener implements SmartApplication.CrossActivityLifecycleCallback {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{17803, 17804, 17805, 17806, 17807});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor so nested classes such as ActivityLifecycleListener$1 can call the private
     * a().
     */
    static void access$3900(ActivityLifecycleListener listener) {
        listener.a();
    }

    @Override
    public void onForeground(Activity activity) {
        Coordinator.execute(new ActivityLifecycleListener$1(this, "session_check"));
    }

    @Override
    public void onBackground(Activity activity) {
        // Nothing is due when the app goes to the back; the session is checked when it comes back.
    }

    private void a() {
        // Off the main thread: a session that ended while the app was away leads to log in, on the
        // main thread, the way log-out does.
        Context app = context;
        if (app != null && TuyaUser.getUserInstance().isLogin() && !TuyaUser.getUserInstance().checkSession()) {
            new Handler(Looper.getMainLooper()).post(() -> LoginLauncher.startLogin(app));
        }
    }

    @Override
    public void onFirstCreated(Activity activity) {
        context = activity.getApplicationContext();
    }

    @Override
    public void onLastDestroyed(Activity activity) {
        context = null;
    }
}
