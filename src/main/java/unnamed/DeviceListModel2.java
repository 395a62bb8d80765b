/*
 * Loads a list of demo devices once and serves it from memory afterwards. loadDevices asks
 * CameraBindHelper for the demo devices. The listener in DeviceListModel2$1 passes the answer to
 * a, which flattens every gateway's devices into DeviceBean rows plus matching gateway wrappers
 * and sets loaded. Once that has happened, each loadDevices call posts the kept list at once with
 * MSG_LOADED. getGateway finds a device's wrapper by device id.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.DevBean;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.bean.DeviceListRespBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListModel2 extends BaseModel {
    private CameraBindHelper requestHelper;
    /**
     * Set only by a and never reset. After one successful load, loadDevices makes no further
     * request; after a failure it asks again.
     */
    private boolean loaded = false;
    private List<Object> deviceList;
    private List<GwWrapperBean> gatewayList;
    static final int MSG_LOADED = 1;
    static final int MSG_FAILED = 2;

    static {
        fixHelper.fixfunc(new int[]{13888, 13889, 13890, 13891});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DeviceListModel2(Context context, SafeHandler handler) {
        super(context, handler);
        requestHelper = new CameraBindHelper();
        deviceList = new ArrayList<>();
        gatewayList = new ArrayList<>();
    }

    public GwWrapperBean getGateway(DeviceBean deviceBean) {
        // Linear scan: the first wrapper whose device id matches is returned, and null means the
        // device is not in the last loaded list.
        for (GwWrapperBean gateway : gatewayList) {
            if (gateway.devBean.devId.equals(deviceBean.getDevId())) {
                return gateway;
            }
        }
        return null;
    }


    public void loadDevices() {
        if (loaded) {
            resultSuccess(MSG_LOADED, deviceList);
        } else {
            requestHelper.getDemoDevices(new DeviceListModel2$1(this));
        }
    }

    @Override
    public void onDestroy() {
        requestHelper.onDestroy();
    }

    public List<Object> getDeviceList() {
        return deviceList;
    }

    /** Keeps the demo list that the cloud answered (DeviceListModel2$1): a row per device. */
    void a(DeviceListRespBean resp) {
        // Both lists are cleared together and filled in the same order. For example, the third
        // DeviceBean in deviceList and the third wrapper in gatewayList describe the same device.
        deviceList.clear();
        gatewayList.clear();
        for (GwBean gateway : resp.gateways) {
            for (DevBean dev : gateway.devs) {
                DeviceBean row = new DeviceBean();
                row.setDevId(dev.devId);
                row.setName(dev.name);
                row.setProductId(dev.productId);
                deviceList.add(row);
                gatewayList.add(new GwWrapperBean(gateway, dev));
            }
        }
        loaded = true;
    }

}
