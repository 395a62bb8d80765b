package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable bound to the CityLocationManager it was created with; it holds no other state.
 */
class CityLocationManager$1 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{12818, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final CityLocationManager manager;

    CityLocationManager$1(CityLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // No fix in time: stop locating; the last known place stands.
        manager.d();
    }
}
