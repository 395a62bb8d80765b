/*
 * A Runnable that registers a WeatherCachePrediction, built with this task, with the network
 * library's CacheManager each time it runs. Nothing is registered until some executor runs it, and
 * each run adds another one.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import anetwork.channel.cache.CacheManager;

import com.ali.fixHelper;

public final class BackgroundTask
        implements Runnable
{

    static {
        fixHelper.fixfunc(new int[]{16647, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BackgroundTask()
    {
    }

    @Override
    public void run() {
        // Gives the network library's cache its rule for weather answers.
        CacheManager.addCachePrediction(new WeatherCachePrediction(this));
    }
}
