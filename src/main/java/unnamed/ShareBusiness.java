/*
 * Sends two device-share requests that each post the devId. The answers are parsed into Boolean or
 * ShareInfoBean and given to the caller's listener.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.panel.base.bean.ShareInfoBean;

public class ShareBusiness extends Business {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26468, 26469});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void a(String devId, Business.ResultListener<Boolean> resultListener) {
        // Gives back a device another account shared with the user.
        asyncRequest(new ApiParams("share.received.remove").putPostData("devId", devId), Boolean.class, resultListener);
    }

    public void b(String devId, Business.ResultListener<ShareInfoBean> resultListener) {
        // Fetches the share details of the device.
        asyncRequest(new ApiParams("share.info").putPostData("devId", devId), ShareInfoBean.class, resultListener);
    }
}
