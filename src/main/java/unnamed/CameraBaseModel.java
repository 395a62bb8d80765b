package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;
import com.tuyasmart.stencil.bean.config.DeviceExistBean;
import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

import java.util.ArrayList;
import java.util.Collections;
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

    /** How often the Wi-Fi is sent again to a camera that did not take it. */
    static final int RETRIES = 3;

    /** A search's answer: the cameras in AP mode in range, as the list now. */
    protected void onFound(String json) {
        cameraConfigs.clear();
        cameraConfigs.addAll(JSON.parseArray(json, CameraConfigBean.class));
    }

    static boolean found(String json, String uuid) {
        for (CameraConfigBean config : JSON.parseArray(json, CameraConfigBean.class)) {
            if (config.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /** The Wi-Fi that the camera is to take. */
    protected void setWifi(String uuid, String wifi) {
        if (config(uuid) != null) {
            config(uuid).setWifi(wifi);
        }
    }

    private void a(CameraConfigBean config) {
        // Bound: the bind screen takes the camera from here.
        config.setStatus(CameraConfigBean.RegisterStatus.BOUND);
        resultSuccess(WHAT_BOUND, config.getUuid());
    }

    private void a(ZZCameraBean camera, DeviceExistBean existBean) {
        if (existBean.isExist()) {
            resultError(WHAT_ERROR, "CAMERA_BOUND", mContext.getString(R.string.camera_bound));
        } else if (!b(camera)) {
            resultError(WHAT_ERROR, "CAMERA_NO_WIFI", mContext.getString(R.string.camera_no_wifi));
        } else {
            a(camera.getUuid(), camera.getName());
        }
    }

    private void a(String devId, CameraConfigBean config) {
        // One config a camera.
        cameraConfigs.remove(config(devId));
        cameraConfigs.add(config);
    }

    private void a(String devId, String name) {
        // Sends the camera its Wi-Fi; once it took it, it is bound under the name.
        CameraConfigBean config = config(devId);
        player.setDeviceWifi(devId, config.getWifi(), new CameraBaseModel$1(this, config, name));
    }

    private boolean b(ZZCameraBean camera) {
        // Whether there is a Wi-Fi to send the camera.
        CameraConfigBean config = config(camera.getUuid());
        return config != null && config.getWifi() != null;
    }

    private boolean b(String devId, CameraConfigBean config) {
        return devId != null && devId.equals(config.getUuid());
    }

    private CameraConfigBean config(String devId) {
        for (CameraConfigBean config : cameraConfigs) {
            if (b(devId, config)) {
                return config;
            }
        }
        return null;
    }

    private void f(String devId) {
        // Looks for the camera again before the Wi-Fi goes once more.
        player.searchDevice(new CameraBaseModel$3(this, devId));
    }

    private void g(String devId) {
        // The camera is no longer in AP mode near the phone.
        resultError(WHAT_ERROR, "CAMERA_GONE", mContext.getString(R.string.camera_gone, getName(devId)));
    }

    protected void a(ZZCameraBean camera) {
        configStore.checkCameraExist(camera.getUuid(), new CameraBaseModel$5(this, camera));
    }

    @Override
    public void bind(String devId) {
        // The camera must still be in AP mode near the phone.
        player.searchDevice(new CameraBaseModel$4(this, devId));
    }

    @Override
    public List<DeviceSearchBean> getDevices() {
        List<DeviceSearchBean> list = new ArrayList<>();
        for (CameraConfigBean config : cameraConfigs) {
            list.add(new DeviceSearchBean(config.getUuid(), config.getName()));
        }
        return list;
    }

    @Override
    public void stopSearch(String uuid) {
        if (uuid != null) {
            CameraConfigBean chosen = config(uuid);
            cameraConfigs.clear();
            if (chosen != null) {
                a(uuid, chosen);
            }
        }
        player.stopSearch(new CameraBaseModel$2(this));
    }

    @Override
    public Intent addIntent(String uuid) {
        // The bind screen waits for the bound camera by its uuid, name and token.
        CameraConfigBean bound = new CameraConfigBean(uuid, getName(uuid));
        bound.setToken(config(uuid).getToken());
        bound.setStatus(CameraConfigBean.RegisterStatus.BOUND);
        return new Intent(mContext, CameraBindActivity.class).putExtra("extra_info", JSON.toJSONString(Collections.singletonList(bound)));
    }

    @Override
    public String getName(String uuid) {
        CameraConfigBean config = config(uuid);
        return config == null ? uuid : config.getName();
    }

    @Override
    public void onDestroy() {
        player.stopSearch(new CameraBaseModel$2(this));
        configStore.onDestroy();
    }
}
