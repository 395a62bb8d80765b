package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuyasmart.stencil.event.DeviceRelinkEvent;
import com.tuyasmart.stencil.event.ScanEvent;
import com.tuyasmart.stencil.event.type.DevRelinkEventModel;
import com.tuyasmart.stencil.event.type.ScanEventModel;

import java.util.Map;

/**
 * Presenter for one device panel. The super constructor registers this instance on the event bus
 * before deviceId and uuid are assigned, so an event delivered during construction sees both as
 * null.
 */
public class DevicePresenter extends BasePanelPresenter implements IDevListener, DeviceRelinkEvent, ScanEvent {
    /**
     * Fixed for the life of the presenter. It is the only field the constructor guarantees is
     * non-null when the caller passes a non-null id.
     */
    private final String deviceId;
    /**
     * Starts false, as do relinking. The device and panel fields start null.
     */
    private boolean registered;
    private String uuid;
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
     * Static accessor that lets other classes in the package read the private deviceId.
     */
    static String access$3900(DevicePresenter presenter) {
        return presenter.deviceId;
    }

    /**
     * Static accessor that lets other classes in the package run the private k().
     */
    static void access$4200(DevicePresenter presenter) {
        presenter.k();
    }

    /**
     * h(), e() and f() run in this order, after deviceId and uuid are set.
     */
    public DevicePresenter(Activity activity, String deviceId, String uuid) {
        super(activity);
        this.deviceId = deviceId;
        this.uuid = uuid;
        h();
        e();
        f();
    }

    private native void h();

    private native void b(String uuid);

    private native void e();

    private native void g();

    private native void f();

    private native boolean i();

    private native boolean j();

    private native void k();

    public native int a();

    @Override
    public native void a(IPropertyCallback<Map> cb);

    @Override
    public native void a(String sn);

    @Override
    public native String b();

    @Override
    public native void a(String schema, IControlCallback cb);

    @Override
    public native void a(String schema, String devId, int position, int method);

    @Override
    public native void a(String commandStr, String devId, IControlCallback cb);

    @Override
    public native void b(String s, IControlCallback cb);

    @Override
    public native void c();

    @Override
    public native void c(String s, IControlCallback cb);

    @Override
    public native void d(String name, IControlCallback cb);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    @Override
    public native void onDevInfoUpdate(String devId);

    @Override
    public native void onDpUpdate(String devId, String dpStr);

    /**
     * The two onEvent overloads are chosen by the argument's static type.
     */
    @Override
    public native void onEvent(DevRelinkEventModel event);

    @Override
    public native void onEvent(ScanEventModel event);

    @Override
    public native void onNetworkStatusChanged(String devId, boolean status);

    @Override
    public native void onRemoved(String devId);

    @Override
    public native void onStatusChanged(String devId, boolean online);
}
