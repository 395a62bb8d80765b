/*
 * Runnable that ActivityLifecycleListener queues on Coordinator, tagged "session_check", each time
 * the app comes to the foreground; run hands control back to the listener's private session check
 * through access$3900.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.task.Coordinator;

class ActivityLifecycleListener$1 extends Coordinator.TaggedRunnable {
    final ActivityLifecycleListener listener;

    static {
        fixHelper.fixfunc(new int[]{28134, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ActivityLifecycleListener$1(ActivityLifecycleListener this$0, String s) {
        super(s);
        listener = this$0;
    }

    @Override
    public void run() {
        ActivityLifecycleListener.access$3900(listener);
    }
}
