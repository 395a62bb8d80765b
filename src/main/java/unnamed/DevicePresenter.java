/*
 * Drives a panel for a single device. The constructor builds the SDK device and listens to its
 * changes. For a Bluetooth device (one given a uuid) it also starts a scan while the panel shows
 * loading, then reports the offline state. Panel requests publish dps, rename the device, read dps
 * from the cached DeviceBean or refresh the whole device list. Listener callbacks and bus events
 * become named panel events through eventPresenter. Removal shows a dialog whose OK closes the
 * device's pages and the activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.DeviceRelinkEvent;
import com.tuyasmart.stencil.event.ScanEvent;
import com.tuyasmart.stencil.event.type.DevRelinkEventModel;
import com.tuyasmart.stencil.event.type.ScanEventModel;

import java.util.Map;

public class DevicePresenter extends BasePanelPresenter implements IDevListener, DeviceRelinkEvent, ScanEvent {
    private final String deviceId;
    private boolean registered;
    private String uuid;
    /**
     * Set while a Bluetooth device is being looked for; a relink event for this device clears it.
     */
    private boolean relinking;
    private ITuyaDevice device;
    private DevicePanel panel;

    static {
        fixHelper.fixfunc(new int[]{27180, 27181, 27182, 27183, 27184, 27185, 27186, 27187, 27188, 27189, 27190, 27191,
                27192, 27193, 27194, 27195, 27196, 27197, 27198, 27199, 27200, 27201, 27202, 27203, 27204, 27205, 27206,
                27207});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors that let DevicePresenter$1 read the device id and finish the activity.
     */
    static String access$3900(DevicePresenter presenter) {
        return presenter.deviceId;
    }

    static void access$4200(DevicePresenter presenter) {
        presenter.k();
    }

    public DevicePresenter(Activity activity, String deviceId, String uuid) {
        super(activity);
        this.deviceId = deviceId;
        this.uuid = uuid;
        // The order matters: e() registers the listener on the device that h() builds, and f()
        // then reads the cache.
        h();
        e();
        f();
    }

    private void h() {
        device = new TuyaDevice(deviceId);
    }

    private void b(String uuid) {
        // A Bluetooth device: the panel, once up, waits loading until a scan hears the device (onEvent).
        relinking = true;
        // The task reads relinking when it runs on the handler, not when it is posted.
        mHandler.post(() -> eventPresenter.c(relinking));
        BLEPresenter.getInstance(activity).find(deviceId, uuid, mac -> { });
    }

    private void e() {
        device.registerDevListener(this);
        registered = true;
    }

    private void g() {
        eventPresenter.offline(!i());
    }

    private void f() {
        if (j()) {
            b(uuid);
        }
        g();
    }

    private boolean i() {
        DeviceBean bean = TuyaUser.getDeviceInstance().getDev(deviceId);
        // The device counts as online only when the cached bean says TRUE; a missing bean or a
        // null flag counts as offline, and g() then shows the offline cover.
        return bean != null && Boolean.TRUE.equals(bean.getIsOnline());
    }

    private boolean j() {
        return uuid != null;
    }

    private void k() {
        activity.finish();
    }

    public int a() {
        // The "more" screen's kind of panel: 0 is a device's.
        return 0;
    }

    @Override
    public void a(IPropertyCallback<Map> cb) {
        DeviceBean bean = TuyaUser.getDeviceInstance().getDev(deviceId);
        if (bean == null) {
            // A device no longer in the cache gets an error code rather than empty dps.
            cb.onError("DEVICE_NOT_EXIST", "This device does not exist");
        } else {
            cb.onSuccess(bean.getDps());
        }
    }

    @Override
    public void a(String sn) {
        // The device's Bluetooth address came: it connects over Bluetooth.
        uuid = sn;
        b(sn);
    }

    @Override
    public String name() {
        DeviceBean bean = TuyaUser.getDeviceInstance().getDev(deviceId);
        return bean == null ? "" : bean.getName();
    }

    @Override
    public void a(String schema, IControlCallback cb) {
        device.publishDps(schema, cb);
    }

    @Override
    public void a(String schema, String devId, int position, int method) {
        // The outcome reaches the panel as publishSuccess:position or publishFail:position, e.g.
        // publishFail:2.
        a(schema, devId, reportTo(position));
    }

    /**
     * Commands for this panel's own device reuse its registered instance; any other id gets a
     * fresh TuyaDevice.
     */
    @Override
    public void a(String commandStr, String devId, IControlCallback cb) {
        (deviceId.equals(devId) ? device : new TuyaDevice(devId)).publishDps(commandStr, cb);
    }

    @Override
    public void b(String s, IControlCallback cb) {
        // The panel asks for the dps again: they come as a dp change.
        eventPresenter.emit("dpDataChange");
        cb.onSuccess();
    }

    @Override
    public void c() {
        // On success the panel hears deviceInfoChange and dpDataChange, and the offline cover is
        // recomputed from the new cache. On failure the cover is shown.
        TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                eventPresenter.offline(true);
            }

            @Override
            public void onSuccess() {
                eventPresenter.b();
                eventPresenter.emit("dpDataChange");
                g();
            }
        });
    }

    @Override
    public void c(String s, IControlCallback cb) {
        device.publishDps(s, thenRefresh(cb));
    }

    @Override
    public void d(String name, IControlCallback cb) {
        device.renameDevice(name, cb);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered only if it was registered. The device is then released
        // before the base tears down the panel emitter.
        if (registered) {
            device.unRegisterDevListener();
        }
        device.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        eventPresenter.b();
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        eventPresenter.emit("dpDataChange");
    }

    @Override
    public void onEvent(DevRelinkEventModel event) {
        // Relink events for other devices are ignored. For this device, loading ends and the
        // offline cover follows the cache.
        if (deviceId.equals(event.getDevId())) {
            relinking = false;
            eventPresenter.c(false);
            g();
        }
    }

    @Override
    public void onEvent(ScanEventModel event) {
        eventPresenter.a(event);
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        eventPresenter.b(status);
    }

    @Override
    public void onRemoved(String devId) {
        eventPresenter.a();
        // The panel hears deviceRemoved first. The dialog cannot be cancelled, so OK, which closes
        // the device's pages and the panel, is the only way out.
        new AlertDialog.Builder(activity).setMessage(R.string.panel_device_removed).setCancelable(false)
                .setPositiveButton(R.string.ok, new DevicePresenter$1(this)).show();
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        eventPresenter.offline(!online);
    }
}
