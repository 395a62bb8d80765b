package unnamed;

import a.does.not.Exists0;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.common.task.Coordinator;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.app.StencilApp;
import com.umeng.message.PushAgent;

/**
 * Process-wide singleton. The constructor is private, so getInstance() is the only way to create
 * one.
 */
public class PushManager {
    private static PushManager instance;
    /**
     * Starts false. Nested classes set it through access$4200.
     */
    private boolean registered = false;
    private String token;
    private static final String ALIAS_TYPE = "uid";
    private static final String ALIAS_KEY = "push_alias";

    private PushManager() {
    }

    static {
        fixHelper.fixfunc(new int[]{18526, 18527, 18528, 18529, 18530, 18531, 18532, 18533, 18534, 18535, 18536, 18537, 18538, 18539, 18540, 18541, 18542});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let nested classes call the private k() and q().
     */
    static void access$3900(PushManager manager) {
        manager.k();
    }

    /**
     * Assigns and returns the new value, so the call can be used as an expression.
     */
    static boolean access$4200(PushManager manager, boolean value) {
        manager.registered = value;
        return value;
    }

    static void access$4400(PushManager manager) {
        manager.q();
    }

    /**
     * synchronized on the class, so two threads calling at once cannot create two instances.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    private void a(boolean newRegistered) {
        registered = newRegistered;
    }

    private boolean loggedIn() {
        return TuyaUser.getUserInstance().isLogin();
    }

    private void j() {
        // The messages Umeng delivers become the app's notifications.
        agent().setMessageHandler((context, custom) -> new NotifyDispatcher(context).dispatch(PushMessageBean.fromJson(custom)));
    }

    public void b() {
        // Starts push for the logged-in user: registers once (off the main thread), then gives the
        // token to the cloud and binds the user's alias.
        if (registered) {
            uploadToken();
            c();
        } else {
            Coordinator.execute(new PushManager$1(this, "umeng_register"));
        }
    }

    public void c() {
        if (!registered || !loggedIn()) {
            return;
        }
        String uid = TuyaUser.getUserInstance().getUser().getUid();
        if (uid.equals(alias())) {
            return;
        }
        // Another user's alias, still bound here, goes first.
        d();
        n();
        agent().addAlias(uid, ALIAS_TYPE, new PushManager$3(this));
    }

    private void k() {
        j();
        agent().register(new PushManager$2(this));
    }

    public void d() {
        if (l()) {
            agent().deleteAlias(alias(), ALIAS_TYPE, new PushManager$4(this));
            clearAlias();
        }
    }

    private boolean l() {
        return alias() != null;
    }

    private String alias() {
        // Kept across starts, so a log out after a restart still unbinds it.
        return StorageHelper.getStringValue(ALIAS_KEY, null);
    }

    public void e() {
        // The notifications of a user who logs out leave the tray.
        ((NotificationManager) StencilApp.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    private void n() {
        StorageHelper.setStringValue(ALIAS_KEY, TuyaUser.getUserInstance().getUser().getUid());
    }

    void clearAlias() {
        StorageHelper.removeValue(ALIAS_KEY);
    }

    private void uploadToken() {
        if (loggedIn() && token != null) {
            new CameraBindHelper().uploadPushToken("umeng", token);
        }
    }

    private void q() {
        token = agent().getRegistrationId();
        uploadToken();
        c();
    }

    public void f() {
        agent().disable();
        a(false);
        token = null;
    }

    private static PushAgent agent() {
        return PushAgent.getInstance(StencilApp.context);
    }

    public String g() {
        return token;
    }

    public void logout() {
        // Log out: the user's alias is unbound, the tray cleared, and both services' registrations dropped.
        d();
        e();
        f();
        PushBootstrap.release();
    }
}
