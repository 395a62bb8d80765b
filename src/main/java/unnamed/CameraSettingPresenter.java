package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.camera.model.ICameraSettingModel;
import com.tuya.camera.view.ICameraSettingView;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

/**
 * Presenter for camera settings. The model reports back through mHandler from BasePresenter.
 */
public class CameraSettingPresenter extends BasePresenter {

    private ICameraSettingView settingView;
    private ICameraSettingModel settingModel;
    /**
     * Taken from the intent extra "extra_camera_uuid"; null if the extra is absent.
     */
    private String cameraUuid;
    private Context context;

    private DeviceSettingsHelper deviceHelper;
    private CameraFirmwareHelper firmwareHelper;
    private boolean isLoading = false;

    static {
        fixHelper.fixfunc(new int[]{21535, 21536, 21537, 21538, 21539, 21540, 21541, 21542, 21543, 21544, 21545, 21546,
                21547});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors giving the nested dialog and list listeners reach to private fields. They
     * are referred to by name.
     */
    static ICameraSettingModel access$3900(CameraSettingPresenter x0) {
        return x0.settingModel;
    }

    static Context access$4200(CameraSettingPresenter x0) {
        return x0.context;
    }

    static SafeHandler access$4400(CameraSettingPresenter x0) {
        return x0.mHandler;
    }

    static ICameraSettingView access$4500(CameraSettingPresenter x0) {
        return x0.settingView;
    }

    /**
     * super(context) must run first so mHandler exists before being handed to the model.
     */
    public CameraSettingPresenter(ICameraSettingView view, Context context, Intent intent) {
        super(context);

        this.context = context;
        cameraUuid = intent.getStringExtra("extra_camera_uuid");

        // Name and product id, like the uuid, are null when their extras are absent. They are
        // passed to the model unchecked.
        String devName = intent.getStringExtra("extra_camera_name");
        String productId = intent.getStringExtra("extra_camera_product_id");
        settingView = view;

        settingModel = new CameraDevicePresenter(context, mHandler, cameraUuid, productId, devName);
        // initData runs before showLoading, so the model already exists when the loading state is
        // shown.
        settingModel.initData();

        settingView.showLoading();

        // deviceHelper is built from the stored context.
        deviceHelper = new DeviceSettingsHelper(this.context);
    }

    private native void handleModelResult(Message msg);

    private native void handleSaveResult(Message msg);

    private native void handleQueryResult(Message msg);

    private native void handleError(Message msg);

    private native void refreshView();

    public native void loadSettings();

    public native void openDeleteDialog(Activity activity);

    public native void setLoading(boolean isLoading);

    public native void refreshSettings();

    public native void openFirmwareUpdate(Activity activity);

    public native void showNameDialog();

    public native void showFirmwareDialog();

    @Override
    public native boolean handleMessage(Message msg);

}
