/*
 * Receives the cloud reply about who shared a device with the user. On success, it passes the
 * ShareInfoBean to the presenter as a MSG_SHARE_INFO message, which sets the "from" row's subtitle
 * and redraws the menu. On failure, it only logs the response's error message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;
import android.util.Log;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.base.bean.ShareInfoBean;

class ShareInfoListener implements Business.ResultListener {

    final BasePanelMorePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{9138, 9139, 9140, 9141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareInfoListener(BasePanelMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(BusinessResponse response, Object resultObj, String errorString) {
        a(response, (ShareInfoBean) resultObj, errorString);
    }
    
    @Override
    public void onSuccess(BusinessResponse response, Object resultObj, String errorString) {
        b(response, (ShareInfoBean) resultObj, errorString);
    }
    
    public void a(BusinessResponse response, ShareInfoBean shareInfoBean, String errorString) {
        // The row keeps no name when the cloud cannot say who shared the device.
        Log.w("ShareInfoListener", response.getErrorMsg());
    }
    
    public void b(BusinessResponse response, ShareInfoBean shareInfoBean, String errorString) {
        // handleMessage is called directly, not posted to a Handler, so the menu update runs on
        // whichever thread delivers this reply.
        presenter.handleMessage(Message.obtain(null, BasePanelMorePresenter.MSG_SHARE_INFO, shareInfoBean));
    }
}
