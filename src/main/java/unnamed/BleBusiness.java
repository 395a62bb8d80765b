/*
 * Makes two requests through the Business request helper: one for a config token and one for a
 * firmware check on a single device's uuid. Each answer is parsed into its bean and handed to the
 * listener.
 */
package unnamed;

import com.tuya.ble.bean.BLEConfigExBean;
import com.tuya.ble.bean.BLEUpgradeInfoBean;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;

/** The app's cloud requests for Bluetooth LE devices. */
public class BleBusiness extends Business {
    public void getConfigToken(Business.ResultListener<BLEConfigExBean> listener) {
        asyncRequest(new ApiParams("ble.config.token"), BLEConfigExBean.class, listener);
    }

    public void checkFirmware(String uuid, Business.ResultListener<BLEUpgradeInfoBean> listener) {
        asyncRequest(new ApiParams("ble.firmware.check").putPostData("uuid", uuid), BLEUpgradeInfoBean.class, listener);
    }
}
