package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for the device list and the gateways. Both lists are created empty in the constructor.
 */
public class DeviceListModel2 extends BaseModel {
    private CameraBindHelper requestHelper;
    private boolean loaded = false;
    /**
     * Typed as Object, so entries of different kinds can sit in the same list.
     */
    private List<Object> deviceList;
    private List<GwWrapperBean> gatewayList;

    static {
        fixHelper.fixfunc(new int[]{13888, 13889, 13890, 13891});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DeviceListModel2(Context context, SafeHandler handler) {
        super(context, handler);
        // This model shares the same helper type that LanguageSettingModel uses.
        requestHelper = new CameraBindHelper();
        deviceList = new ArrayList<>();
        gatewayList = new ArrayList<>();
    }

    public native GwWrapperBean getGateway(DeviceBean deviceBean);


    public native void loadDevices();

    @Override
    public native void onDestroy();

    public native List<Object> getDeviceList();

}
