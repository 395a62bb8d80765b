package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that keeps the presenter strongly reachable for as long as it is queued or held.
 */
class ShowLogRunnable implements Runnable {
    final ShowLogPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{29907, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShowLogRunnable(ShowLogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void run();

}
