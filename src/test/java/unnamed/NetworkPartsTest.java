/*
 * Exercises the app's implementations of network-library types the way the library would use them.
 * Header objects are turned into the name-to-value map that CacheManager's rules read. Body
 * entries are written into one Parcel and rebuilt through their CREATORs. OrangeRemoteConfig is
 * asked for a value after its no-argument a() has run.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import anetwork.channel.Header;
import anetwork.channel.cache.CacheManager;
import anetwork.channel.entity.BodyHandlerEntry;
import anetwork.channel.entity.InputStreamEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The parts the app gives the network library, used as that library would use them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPartsTest {

    /** The library's part: a request's headers become the map its cache rules read. */
    private static Map<String, String> headers(Header... headers) {
        // Later headers with the same name replace earlier ones, because put overwrites. Names are
        // kept exactly as a() returns them, so two spellings that differ only in case stay
        // separate keys.
        Map<String, String> map = new HashMap<>();
        for (Header header : headers) {
            map.put(header.a(), header.b());
        }
        return map;
    }

    @Test
    public void theCacheKeepsWeatherAnswersUnlessAFreshOneIsAskedFor() {
        // run() is called directly on the test thread, so it has finished before the first
        // cacheability check.
        new BackgroundTask().run();
        String weather = "https://cloud.example/api.json?a=weather.get";
        assertTrue(CacheManager.isCacheable(weather, headers(new NameValueHeader("Accept", "application/json"))));
        // A lowercase no-cache is refused. So is a capitalised header whose value names no-store
        // after another directive. The rules therefore accept either spelling of the header name
        // and look past the first directive in the value.
        assertFalse(CacheManager.isCacheable(weather, headers(new NameValueHeader("cache-control", "no-cache"))));
        assertFalse(CacheManager.isCacheable(weather, headers(new NameValueHeader("Cache-Control", "max-age=0, no-store"))));
        // The same endpoint with a different action is not cacheable even without headers. A null
        // URL gives false rather than an exception.
        assertFalse(CacheManager.isCacheable("https://cloud.example/api.json?a=device.list", headers()));
        assertFalse(CacheManager.isCacheable(null, headers()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aHeaderNeedsAName() {
        // The constructor itself throws for a null name; nothing has to use the header first.
        new NameValueHeader(null, "value");
    }

    @Test
    public void requestBodiesCrossToTheNetworkProcessIntact() throws IOException {
        byte[] body = "{\"city\":\"Berlin\"}".getBytes(StandardCharsets.UTF_8);
        // Both arrays go into one Parcel and must be read back in the same order after the
        // position is rewound to 0. createTypedArray reads each array's length and then calls the
        // given CREATOR once per element.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(new BodyHandlerEntry[]{new BodyHandlerEntry("application/json", body)}, 0);
        // The second entry's stream is empty, so a zero-length body must survive as its own entry:
        // the array length stays 2 and that stream reads no bytes.
        parcel.writeTypedArray(new InputStreamEntry[]{new InputStreamEntry(new ByteArrayInputStream(body), "text/plain"),
                new InputStreamEntry(new ByteArrayInputStream(new byte[0]), "text/plain")}, 0);
        parcel.setDataPosition(0);

        BodyHandlerEntry[] handled = parcel.createTypedArray(BodyHandlerEntry.CREATOR);
        assertEquals("application/json", handled[0].getContentType());
        assertArrayEquals(body, handled[0].getBody());
        InputStreamEntry[] streams = parcel.createTypedArray(InputStreamEntry.CREATOR);
        assertEquals(2, streams.length);
        assertEquals("text/plain", streams[0].getContentType());
        assertArrayEquals(body, streams[0].getInputStream().readAllBytes());
        assertEquals(0, streams[1].getInputStream().readAllBytes().length);
        // Returns the Parcel to the platform's pool once both arrays have been read.
        parcel.recycle();
    }

    @Test
    public void remoteConfigStaysOffWithoutOrange() {
        OrangeRemoteConfig config = new OrangeRemoteConfig();
        config.a();
        // Even after the no-argument a() has run, the three-string lookup of the network cache key
        // returns null.
        assertNull(config.a("network", "cache", "on"));
    }
}
