package anetwork.channel.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the network library's response cache: the rules the app adds decide which responses
 * it keeps; a response is kept when any rule allows it.
 */
public class CacheManager {
    private static final List<CachePrediction> PREDICTIONS = new CopyOnWriteArrayList<>();

    public static void addCachePrediction(CachePrediction prediction) {
        PREDICTIONS.add(prediction);
    }

    public static boolean isCacheable(String url, Map<String, String> headers) {
        for (CachePrediction prediction : PREDICTIONS) {
            if (prediction.a(url, headers)) {
                return true;
            }
        }
        return false;
    }
}
