package unnamed;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuyasmart.stencil.bean.scan.ScanBean;

/** The app's request about a scanned code: what the cloud knows it to be. */
public class ScanHelper extends Business {
    public void getScanInfo(String code, Business.ResultListener<ScanBean> listener) {
        asyncRequest(new ApiParams("scan.info").putPostData("code", code), ScanBean.class, listener);
    }
}
