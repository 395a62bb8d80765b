package unnamed;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuyasmart.stencil.bean.CommonDeviceBean;
import com.tuyasmart.stencil.bean.DevVirtualAdd;

/** The app's requests that put a scanned device in the account: a real one, or a virtual one. */
public class TalkHelper extends Business {
    public void bindDevice(String activeId, String sn, Business.ResultListener<CommonDeviceBean> listener) {
        asyncRequest(new ApiParams("device.bind").putPostData("activeId", activeId).putPostData("sn", sn), CommonDeviceBean.class, listener);
    }

    public void addVirtualDevice(String productKey, String masterId, String mac, Business.ResultListener<DevVirtualAdd> listener) {
        ApiParams params = new ApiParams("device.virtual.add").putPostData("productKey", productKey)
                .putPostData("masterId", masterId).putPostData("mac", mac);
        asyncRequest(params, DevVirtualAdd.class, listener);
    }
}
