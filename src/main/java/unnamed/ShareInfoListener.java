package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.base.bean.ShareInfoBean;

/**
 * This result listener for the share-info request keeps the BasePanelMorePresenter reachable until
 * onSuccess or onFailure is called. The payload type is ShareInfoBean.
 */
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
    native public void onFailure(BusinessResponse response, Object resultObj, String errorString);
    
    @Override
    native public void onSuccess(BusinessResponse response, Object resultObj, String errorString);
    
    native public void a(BusinessResponse response, ShareInfoBean shareInfoBean, String errorString);
    
    native public void b(BusinessResponse response, ShareInfoBean shareInfoBean, String errorString);
}
