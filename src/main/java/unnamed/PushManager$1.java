/*
 * Runnable queued on Coordinator with the tag "umeng_register". Its run makes PushManager set its
 * Umeng message handler and start registration, and the outcome comes back in PushManager$2.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.task.Coordinator;

class PushManager$1 extends Coordinator.TaggedRunnable {
    final PushManager manager;

    static {
        fixHelper.fixfunc(new int[]{15065, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushManager$1(PushManager this$0, String s) {
        super(s);
        manager = this$0;
    }

    @Override
    public void run() {
        PushManager.access$3900(manager);
    }
}
