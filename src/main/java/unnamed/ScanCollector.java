/*
 * Search callback for handleLinks: each advert whose name matches a pending BLELinkBean fills that
 * entry's MAC and removes it; when none remain the search stops and MSG_LINKED is posted, and on
 * timeout MSG_NOT_FOUND carries the entries still pending.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.tuya.ble.bean.BLELinkBean;

import java.util.List;

class ScanCollector implements SearchResponse {
    final BleScanLink link;
    final List results;

    static {
        fixHelper.fixfunc(new int[]{16434, 16435, 16436, 16437});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanCollector(BleScanLink link, List results) {
        this.link = link;
        this.results = results;
    }

    @Override
    public void a() {
        link.postMessage(BleLinkBase.MSG_STARTED, null);
    }

    @Override
    public void b() {
        // Time is up: the devices still in the list were not heard.
        link.postMessage(BleLinkBase.MSG_NOT_FOUND, results);
    }

    @Override
    public void a(SearchResult searchResult) {
        // Removing inside the loop is followed at once by return, so iteration never continues
        // over the changed list. Pending [A, B] hearing B leaves [A]; then hearing A empties it.
        for (Object item : results) {
            BLELinkBean device = (BLELinkBean) item;
            if (device.name.equals(searchResult.getName())) {
                device.mac = searchResult.getAddress();
                results.remove(device);
                if (results.isEmpty()) {
                    link.stop();
                    // No payload: the MACs are already in the caller's BLELinkBean objects, which
                    // the copied list shares.
                    link.postMessage(BleLinkBase.MSG_LINKED, null);
                }
                return;
            }
        }
    }

    @Override
    public void c() {
        // Stopped: every device was heard, or its owner stopped it.
    }
}
