/*
 * Base for BLE link strategies: a subclass searches and links, fills the shared devices list and
 * reports through postMessage with codes MSG_STARTED to MSG_NOT_FOUND and an object payload.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.bean.BLELinkBean;
import com.tuya.smart.android.common.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BleLinkBase{
    /**
     * Static, so one value for every instance; __clinit__ sets it to 30000 and subclasses use it
     * as the search length in milliseconds.
     */
    protected static int timeoutMs;
    protected List<BLEConfigDevBean> devices = new ArrayList<>();
    protected SafeHandler handler;
    public static final int MSG_STARTED = 1;
    public static final int MSG_FOUND = 2;
    public static final int MSG_STOPPED = 3;
    public static final int MSG_LINKED = 4;
    public static final int MSG_NOT_FOUND = 5;

    static {
        fixHelper.fixfunc(new int[]{19095, 19096});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        timeoutMs = 30000;
    }

    public BleLinkBase(SafeHandler handler) {
        this.handler = handler;
    }
    
    public abstract void setScanning(boolean flag);
    
    public abstract boolean isScanning();
    
    public abstract void stop();
    
    public abstract void handleLink(BLELinkBean dev);
    
    public abstract void handleLinks(List<BLELinkBean> devList);
    
    public List<BLEConfigDevBean> getDevices() {
        return devices;
    }

    public void postMessage(int what, Object object) {
        // obtainMessage puts what and object into the message; it is handled on the handler's
        // thread.
        handler.sendMessage(handler.obtainMessage(what, object));
    }
}
