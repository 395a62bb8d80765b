package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;
import com.tuyasmart.stencil.bean.config.DeviceExistBean;
import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraBaseModel extends BaseModel implements IDeviceListConfigModel {

    static {
        // method bodies are restored at runtime by fixHelper
        fixHelper.fixfunc(new int[]{20045, 20046, 20047, 20048, 20049, 20050, 20051, 20052, 20053, 20054, 20055, 20056,
                20057, 20058, 20059, 20060});
        // never true; keeps the stub class referenced
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested listener classes reach this model's private fields and
     * methods.
     */
    static CameraBindHelper access$3900(CameraBaseModel model) {
        return model.configStore;
    }

    static void access$4200(CameraBaseModel model, CameraConfigBean config) {
        model.a(config);
    }

    static void access$4400(CameraBaseModel model, ZZCameraBean camera, DeviceExistBean existBean) {
        model.a(camera, existBean);
    }

    static void access$4500(CameraBaseModel model, String devId) {
        model.g(devId);
    }

    static void access$4600(CameraBaseModel model, String devId, String name) {
        model.a(devId, name);
    }

    /**
     * Reads the retry count without changing it.
     */
    static int access$4700(CameraBaseModel model) {
        return model.retryCount;
    }

    static void access$4800(CameraBaseModel model, String devId) {
        model.f(devId);
    }

    /**
     * Post-increment returns the count before the increase. From 0 it returns 0 and leaves the
     * field at 1, so callers compare against the old value.
     */
    static int access$5600(CameraBaseModel model) {
        return model.retryCount++;
    }

    static SafeHandler access$6500(CameraBaseModel model) {
        return model.mHandler;
    }

    /**
     * The field initializers below run only after this super call returns. During BaseModel's
     * constructor, player, configStore and cameraConfigs are still null.
     */
    public CameraBaseModel(Context context, SafeHandler mainHandler) {
        super(context, mainHandler);
    }

    /**
     * Each model creates its own player along with the model.
     */
    protected CameraPlayer player = new CameraPlayer();
    private CameraBindHelper configStore = new CameraBindHelper();
    private int retryCount = 0;


    /**
     * Starts as an empty list rather than null.
     */
    protected List<CameraConfigBean> cameraConfigs = new ArrayList<>();

    private native void a(CameraConfigBean config);

    private native void a(ZZCameraBean camera, DeviceExistBean existBean);

    private native void a(String devId, CameraConfigBean config);

    private native void a(String devId, String name);

    private native boolean b(ZZCameraBean camera);

    private native boolean b(String devId, CameraConfigBean config);

    private native CameraConfigBean e(String devId);

    private native void f(String devId);

    private native void g(String devId);

    protected native void a(ZZCameraBean camera);

    @Override
    public native void a(String devId);

    @Override
    public native List<DeviceSearchBean> b();

    @Override
    public native void b(String uuid);

    @Override
    public native Intent c(String uuid);

    @Override
    public native String d(String uuid);

    @Override
    public native void onDestroy();
}
