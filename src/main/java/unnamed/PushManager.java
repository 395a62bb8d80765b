package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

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

    private native void a(boolean newRegistered);

    private native boolean i();

    private native void j();

    public native void b();

    public native void c();

    private native void k();

    public native void d();

    private native boolean l();

    private native String m();

    public native void e();

    private native void n();

    private native void o();

    private native void p();

    private native void q();

    public native void f();

    public native String g();

    public native void h();
}
