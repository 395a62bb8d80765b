package anetwork.channel.cache;

import java.util.Map;

/** Stand-in for the network library's cache rule: a(url, request headers) says whether the response may be cached. */
public interface CachePrediction {
    boolean a(String url, Map<String, String> headers);
}
