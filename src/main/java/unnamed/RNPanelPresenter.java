/*
 * Sends named events, with optional data, to the panel's script through React Native's device
 * event emitter. It uses a context set by a(ReactContext) and dropped in onDestroy. Each public
 * method fixes one event name; offline(true), for example, sends offlineViewVisible with true.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.base.presenter.IRNPanelEvent;
import com.tuyasmart.stencil.event.type.ScanEventModel;

public class RNPanelPresenter extends BasePresenter implements IRNPanelEvent {
    private ReactContext reactContext;

    static {
        fixHelper.fixfunc(new int[]{27306, 27307, 27308, 27309, 27310, 27311, 27312, 27313, 27314});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void a(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public void a(ScanEventModel scanModel) {
        // The scan's MAC is sent as the data of scanResult.
        emit("scanResult", scanModel.getMac());
    }

    public void emit(String eventName) {
        // Events without data carry null.
        emit(eventName, null);
    }

    public void offline(boolean visible) {
        // The panel's offline cover.
        emit("offlineViewVisible", visible);
    }

    public void b(boolean enabled) {
        emit("networkEnabled", enabled);
    }

    public void c(boolean loading) {
        emit("loading", loading);
    }

    public void a() {
        emit("deviceRemoved", null);
    }

    public void b() {
        emit("deviceInfoChange", null);
    }

    @Override
    public void onDestroy() {
        // With the context cleared, later emits do nothing instead of reaching a torn-down bridge.
        reactContext = null;
        super.onDestroy();
    }

    /** Sends the panel's script a device event; before the panel has a context nothing is sent. */
    private void emit(String eventName, Object data) {
        if (reactContext != null) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
        }
    }
}
