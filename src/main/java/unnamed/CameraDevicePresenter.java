package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuya.camera.model.ZZFirmwareInfoModel;
import com.tuya.smart.android.common.utils.SafeHandler;

import org.json.JSONObject;

/**
 * Camera settings presenter for one device. Its behaviour is declared native, so the Java side
 * only holds the per-device state those methods use.
 */
public class CameraDevicePresenter extends CameraSettingModelBase {
    private DataHelper retryCounter;
    /**
     * Holds -1 from field initialisation, before the constructor body runs.
     */
    private int status = -1;
    private CameraPlayer player;
    private String devName2;
    private ZZFirmwareInfoModel firmwareInfoModel;

    static {
        // Runs once when the class is first used, so it always completes before any instance
        // exists or any native method here can be called.
        fixHelper.fixfunc(new int[]{20494, 20495, 20496, 20497, 20498, 20499, 20500, 20501, 20502, 20503, 20504, 20505,
                20506, 20507, 20508, 20509, 20510, 20511, 20512, 20513, 20514, 20515});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native boolean n();

    /**
     * The superclass is built first. The firmware model and the player are then bound to the same
     * uuid, so all three refer to one device.
     */
    public CameraDevicePresenter(Context context, SafeHandler handler, String uuid, String productId,String devName) {
        super(context, handler,uuid, productId,devName );
        this.firmwareInfoModel = new ZZFirmwareInfoModel(context, handler, uuid);
        // The player is looked up by uuid from the shared CameraPlayerManager instance, not
        // created here.
        this.player = CameraPlayerManager.getInstance().getPlayer(uuid);
        this.retryCounter = new DataHelper();
    }

    @Override
    public native void a(int value);

    @Override
    public native void a(String name, String value);

    private native void p();

    private native void q();

    private native void a(JSONObject json, int value, String message);

    private native void a(JSONObject json, int value);

    @Override
    public native void a(boolean enabled);

    @Override
    native boolean g();

    @Override
    public native void h();

    @Override
    public native void i();

    @Override
    public native void j();

    @Override
    public native void k();

    @Override
    public native void l();

    private native void b(int value);

    @Override
    public native void onDestroy();

    private native void m();

    private native void b(JSONObject json, int value);

    private native boolean o();

    @Override
    public native String d();

    @Override
    public native String e();

    @Override
    public native String f();
}
