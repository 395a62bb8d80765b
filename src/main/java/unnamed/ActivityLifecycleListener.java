package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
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
    public native void a(Activity activity);

    @Override
    public native void b(Activity activity);

    private native void a();

    @Override
    public native void c(Activity activity);

    @Override
    public native void d(Activity activity);
}
