/*
 * Implements the link base over a BluetoothClient. setScanning(true) starts a timed discovery
 * whose ScanListener adds new devices to the shared list; handleLink and handleLinks run searches
 * that match advertised names to BLELinkBean entries and fill in their MAC. Each search lasts
 * timeoutMs, and stop() ends whichever search is running and clears the scanning flag.
 */
package unnamed;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.bean.BLELinkBean;
import com.tuya.smart.android.common.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

@TargetApi(18)
public class BleScanLink extends BleLinkBase {
    private boolean scanning = false;
    private boolean linked = false;
    private Context context;
    private final BluetoothClient client;

    static {
        fixHelper.fixfunc(new int[]{18898, 18899, 18900, 18901, 18902, 18903, 18904});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public BleScanLink(SafeHandler handler, Context context) {
        super(handler);
        this.context = context;
        client = new BluetoothClient(context);
    }
    
    @Override
    public void setScanning(boolean scanning) {
        // On: a new search that reports every device of the vendor's in range; off: it stops.
        if (scanning) {
            // Cleared first so isValidDevice's duplicate check counts only this search.
            devices.clear();
            client.search(createSearchRequest(), new ScanListener(this));
            this.scanning = true;
        } else {
            stop();
        }
    }
    
    @Override
    public boolean isScanning() {
        return scanning;
    }
    
    @Override
    public void stop() {
        scanning = false;
        client.stopSearch();
    }
    
    @Override
    public void handleLink(BLELinkBean dev) {
        linked = false;
        // The entry's name is what LinkScanListener matches against each advertised name.
        client.search(createSearchRequest(), new LinkScanListener(this, dev.name, dev));
    }
    
    @Override
    public void handleLinks(List<BLELinkBean> devList) {
        // Searches until each listed device has been heard, or the time is up.
        client.search(createSearchRequest(), new ScanCollector(this, new ArrayList<>(devList)));
    }
    
    boolean isValidDevice(BLEConfigDevBean dev) {
        // A vendor's device advertises its product; each is listed once.
        if (dev.productId == null || dev.productId.isEmpty()) {
            return false;
        }
        for (BLEConfigDevBean known : devices) {
            if (known.mac.equals(dev.mac)) {
                return false;
            }
        }
        return true;
    }
    
    private SearchRequest createSearchRequest() {
        // A new request per search, taking timeoutMs as it is at that moment.
        return new SearchRequest(timeoutMs);
    }

}
