package unnamed;

import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

/** A group is online while any of its devices is. */
public class GroupStatusUtil {
    public static boolean isOnline(GroupBean groupBean) {
        for (String devId : groupBean.getDevIds()) {
            DeviceBean device = TuyaUser.getDeviceInstance().getDev(devId);
            if (device != null && Boolean.TRUE.equals(device.getIsOnline())) {
                return true;
            }
        }
        return false;
    }
}
