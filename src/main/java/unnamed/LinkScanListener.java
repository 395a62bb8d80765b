package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.tuya.ble.bean.BLELinkBean;

class LinkScanListener implements SearchResponse {
    final String name;
    final BleScanLink link;
    final BLELinkBean device;

    static {
        fixHelper.fixfunc(new int[]{16220, 16221, 16222, 16223});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinkScanListener(BleScanLink link, String name, BLELinkBean device) {
        this.link = link;
        this.name = name;
        this.device = device;
    }

    @Override
    public void a() {
        // The search began.
    }

    @Override
    public void b() {
        // Time is up and the device was not heard.
        link.postMessage(BleLinkBase.MSG_NOT_FOUND, device);
    }

    @Override
    public void a(SearchResult searchResult) {
        if (name.equals(searchResult.getName())) {
            device.mac = searchResult.getAddress();
            link.stop();
            link.postMessage(BleLinkBase.MSG_LINKED, device);
        }
    }

    @Override
    public void c() {
        // Stopped: by this listener once the device was heard, or by its owner.
    }
}
