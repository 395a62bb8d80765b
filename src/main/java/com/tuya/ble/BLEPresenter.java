/*
 * Wraps one BleScanLink, shared app-wide through getInstance, whose handler delivers the link's
 * messages to handleMessage. Messages that scanning starts, stops or finds devices go to the scan
 * listener, if one is set. The answer to a lookup by find goes to the callback stored by that
 * call, after the SDK event bus hears the device's id and address.
 */
package com.tuya.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.bean.BLELinkBean;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.DevRelinkEventModel;
import com.tuyasmart.stencil.event.type.ScanEventModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.BleLinkBase;
import unnamed.BleScanLink;

/** Searches for the vendor's Bluetooth LE devices in range; it tells its listener what it finds. */
public class BLEPresenter implements Handler.Callback {
    private static BLEPresenter instance;
    private OnBLEScanListener listener;
    private Consumer<String> linked;
    private final BleScanLink link;

    private BLEPresenter(Context context) {
        link = new BleScanLink(new SafeHandler(this), context);
    }

    public static synchronized BLEPresenter getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, since the static instance
            // lasts as long as the process.
            instance = new BLEPresenter(context.getApplicationContext());
        }
        return instance;
    }

    public void setListener(OnBLEScanListener listener) {
        this.listener = listener;
    }

    /** Starts a search; one under way goes on unless restart asks for a new one. */
    public void scan(boolean restart) {
        if (restart || !link.isScanning()) {
            link.setScanning(true);
        }
    }

    public void stop() {
        link.setScanning(false);
    }

    /** Looks for one device by its uuid; heard, the bus learns where and that it is back. Then: its address, or null. */
    public void find(String devId, String uuid, Consumer<String> then) {
        BLELinkBean dev = new BLELinkBean();
        dev.name = uuid;
        dev.devId = devId;
        // A second find before the first answer replaces this callback, and the earlier answer
        // then goes to the new one.
        linked = then;
        link.handleLink(dev);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Lookup answers are handled before the listener check, so find works with no scan
        // listener set; found or not, the callback runs, with null when no address was learned.
        if (msg.what == BleLinkBase.MSG_LINKED || msg.what == BleLinkBase.MSG_NOT_FOUND) {
            BLELinkBean dev = (BLELinkBean) msg.obj;
            if (dev.mac != null) {
                TuyaSdk.getEventBus().post(new ScanEventModel(dev.devId, dev.mac));
                TuyaSdk.getEventBus().post(new DevRelinkEventModel(dev.devId));
            }
            linked.accept(dev.mac);
            return true;
        }
        if (listener == null) {
            return true;
        }
        if (msg.what == BleLinkBase.MSG_STARTED) {
            listener.onStarted();
        } else if (msg.what == BleLinkBase.MSG_FOUND) {
            // The listener gets its own copy of the found list.
            listener.onFound(new ArrayList<>((List<BLEConfigDevBean>) msg.obj));
        } else if (msg.what == BleLinkBase.MSG_STOPPED) {
            listener.onStopped();
        }
        return true;
    }

    public interface OnBLEScanListener {
        void onFound(List<BLEConfigDevBean> devList);

        void onStarted();

        void onStopped();
    }
}
