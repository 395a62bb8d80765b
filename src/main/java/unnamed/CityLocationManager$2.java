/*
 * Delays one city-request retry in the background. It sleeps RETRY_DELAY_MS times the attempt
 * number off the main thread, then hands the attempt back to CityLocationManager.b(), which runs
 * the request only if this is still the latest wanted retry. Attempt 2, for example, waits 2 ×
 * 5000 = 10000 ms.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.ali.fixHelper;

class CityLocationManager$2 extends AsyncTask {
    static {
        fixHelper.fixfunc(new int[]{12682, 12683, 12684, 12685, 12686});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final CityLocationManager manager;
    final int retry;

    CityLocationManager$2(CityLocationManager manager, int retry) {
        super();
        this.manager = manager;
        this.retry = retry;
    }

    protected Void a(Void... params) {
        // Waits longer before each further retry.
        SystemClock.sleep(CityLocationManager.RETRY_DELAY_MS * retry);
        return null;
    }

    /**
     * Runs on the main thread after the sleep.
     */
    protected void a(Void result) {
        manager.b(retry);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return a((Void[]) params);
    }

    @Override
    protected void onCancelled() {
        // A cancelled AsyncTask skips onPostExecute, so a dropped retry never reaches b().
        Log.d("CityLocationManager", "retry " + retry + " dropped");
    }

    @Override
    protected void onPostExecute(Object result) {
        a((Void) result);
    }
}
