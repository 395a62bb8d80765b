/*
 * Discovery callback for setScanning(true): each result becomes a BLEConfigDevBean whose productId
 * is the raw scan record read as UTF-8, and a new one is added to the shared devices list, which
 * is posted whole as MSG_FOUND. Start posts MSG_STARTED; timeout and stop post MSG_STOPPED.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.tuya.ble.bean.BLEConfigDevBean;

import java.nio.charset.StandardCharsets;

class ScanListener implements SearchResponse {
    final BleScanLink link;

    static {
        fixHelper.fixfunc(new int[]{16542, 16543, 16544, 16545});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanListener(BleScanLink link) {
        this.link = link;
    }

    @Override
    public void a() {
        link.postMessage(BleLinkBase.MSG_STARTED, null);
    }

    @Override
    public void b() {
        // Clears the scanning flag on timeout so isScanning reports false.
        link.stop();
        link.postMessage(BleLinkBase.MSG_STOPPED, null);
    }

    @Override
    public void a(SearchResult searchResult) {
        BLEConfigDevBean device = new BLEConfigDevBean();
        device.name = searchResult.getName();
        device.mac = searchResult.getAddress();
        // The whole scan record is read as text, without splitting it into advertising fields.
        device.productId = new String(searchResult.scanRecord, StandardCharsets.UTF_8);
        if (link.isValidDevice(device)) {
            link.getDevices().add(device);
            // Posts the shared list itself, not a copy.
            link.postMessage(BleLinkBase.MSG_FOUND, link.getDevices());
        }
    }

    @Override
    public void c() {
        link.postMessage(BleLinkBase.MSG_STOPPED, null);
    }
}
