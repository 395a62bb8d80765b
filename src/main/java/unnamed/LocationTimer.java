package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs one task on the main looper after a delay, unless it is cancelled first. */
public class LocationTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    public void start(Runnable task, long delayMillis) {
        cancel();
        this.task = task;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }
}
