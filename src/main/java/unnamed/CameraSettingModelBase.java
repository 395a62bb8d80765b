/*
 * Backs a camera's settings screen: it builds the menu rows and renames or removes the camera
 * through a TuyaDevice made for the uuid. The name is cached in devName, taken from the
 * constructor or, while null, from the subclass, and a successful rename replaces it. Results go
 * back through the BaseModel handler: MSG_SAVED or MSG_ERROR from the rename callback, and
 * MSG_REMOVED or MSG_ERROR from controlCallback. Subclasses supply the header title, the product
 * id, the support flag and the option rows.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.camera.model.ICameraSettingModel;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuyasmart.stencil.bean.MenuBean;

import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraSettingModelBase extends BaseModel implements ICameraSettingModel {
    protected String uuid;
    /**
     * Cached name; while null, m asks getDevName on every call.
     */
    private String devName;
    /**
     * Made in the constructor for this uuid and released in onDestroy.
     */
    private ITuyaDevice tuyaDevice;
    protected String productId;

    static {
        // method bodies are restored at runtime by fixHelper
        fixHelper.fixfunc(new int[]{20180, 20181, 20182, 20183, 20184, 20185});
        // never true; keeps the stub class referenced
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Context access$3900(CameraSettingModelBase model) {
        return model.mContext;
    }

    /**
     * Sets the cached name and returns it, for the rename callback.
     */
    static String access$4200(CameraSettingModelBase model, String name) {
        model.devName = name;
        return name;
    }

    static SafeHandler access$4400(CameraSettingModelBase model) {
        return model.mHandler;
    }

    static SafeHandler access$4500(CameraSettingModelBase model) {
        return model.mHandler;
    }

    static Context access$4600(CameraSettingModelBase model) {
        return model.mContext;
    }

    static SafeHandler access$4700(CameraSettingModelBase model) {
        return model.mHandler;
    }

    static SafeHandler access$4800(CameraSettingModelBase model) {
        return model.mHandler;
    }

    static SafeHandler access$5600(CameraSettingModelBase model) {
        return model.mHandler;
    }

    public CameraSettingModelBase(Context context, SafeHandler mainHandler, String uuid,
                                  String productId, String devName) {
        super(context, mainHandler);
        this.uuid = uuid;
        this.devName = devName;
        tuyaDevice = new TuyaDevice(uuid);
        this.productId = productId;
    }

    private String m() {
        // A cached name wins, and only a null one falls back to the subclass.
        return devName != null ? devName : getDevName();
    }

    @Override
    public String a() {
        return m();
    }

    @Override
    public void a(String onOff) {
        // The argument is sent as the new name and captured by the callback, which caches it only
        // when the device reports success.
        tuyaDevice.renameDevice(onOff, new CameraSettingModelBase$1(this, onOff));
    }

    @Override
    public List<MenuBean> b() {
        // Rows come in this order: the name row, a header that cannot be clicked, the subclass
        // options only when isSupported is true, then firmware and remove.
        List<MenuBean> rows = new ArrayList<>();
        rows.add(new MenuBean(mContext.getString(R.string.camera_setting_name), m(), "name"));
        // The header shows the setting title with the product id as its value, and has null where
        // the other rows have name, firmware or remove.
        MenuBean header = new MenuBean(getSettingName(), getProductId(), null);
        header.setClickable(false);
        rows.add(header);
        if (isSupported()) {
            rows.addAll(options());
        }
        rows.add(new MenuBean(mContext.getString(R.string.camera_setting_firmware), null, "firmware"));
        rows.add(new MenuBean(mContext.getString(R.string.camera_setting_remove), null, "remove"));
        return rows;
    }

    @Override
    public void c() {
        // Removal reports through controlCallback: MSG_REMOVED with the uuid on success, MSG_ERROR
        // with the device's code and message otherwise.
        tuyaDevice.removeDevice(controlCallback);
    }

    @Override
    public void onDestroy() {
        // Only the device is released; the cached name stays.
        tuyaDevice.onDestroy();
    }


    /**
     * Title of the header row built in b.
     */
    abstract String getSettingName();

    /**
     * One field instance serves every remove call and posts through the model's own resultError
     * and resultSuccess.
     */
    private IControlCallback controlCallback = new IControlCallback() {
        static {
            fixHelper.fixfunc(new int[]{18133, 18134});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onError(String code, String error) {
            resultError(MSG_ERROR, code, error);
        }

        @Override
        public void onSuccess() {
            // The uuid tells the screen which camera was removed.
            resultSuccess(MSG_REMOVED, uuid);
        }
    };

    /**
     * Shown as the value of the header row.
     */
    abstract String getProductId();
    /**
     * Asked only while the cached name is null.
     */
    abstract String getDevName();

    /**
     * When false, b leaves out the option rows.
     */
    abstract boolean isSupported();

    /** The rows of the camera's own settings. */
    abstract List<MenuBean> options();
}
