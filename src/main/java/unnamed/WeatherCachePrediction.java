/*
 * Tells the network layer's cache whether an answer may be kept: only for endpoints containing
 * "weather", and only when no Cache-Control header holds no-cache or no-store.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import anetwork.channel.cache.CachePrediction;

import com.ali.fixHelper;

import java.util.Map;

class WeatherCachePrediction implements CachePrediction {
    final BackgroundTask associatedTask; // 引用关联的 BackgroundTask 实例

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{16677, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 构造函数
    WeatherCachePrediction(BackgroundTask task) {
        associatedTask = task;
    }

    @Override
    public boolean a(String endpoint, Map<String, String> params) {
        // Weather answers may be kept, unless the request asks for a fresh one.
        if (endpoint == null || !endpoint.contains("weather")) {
            return false;
        }
        if (params != null) {
            for (Map.Entry<String, String> header : params.entrySet()) {
                // Header names match ignoring case, values by substring, so "max-age=0, no-cache"
                // also blocks caching.
                if ("Cache-Control".equalsIgnoreCase(header.getKey()) && header.getValue() != null
                        && (header.getValue().contains("no-cache") || header.getValue().contains("no-store"))) {
                    return false;
                }
            }
        }
        // A null or empty params map leaves the answer cacheable.
        return true;
    }
}
