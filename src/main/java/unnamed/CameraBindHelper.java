package unnamed;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;

/** The app's own cloud requests, beside those the SDK makes. */
public class CameraBindHelper extends Business {

    public void checkRegistered(String countryCode, String account, Business.ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("user.registered").putPostData("countryCode", countryCode).putPostData("account", account);
        asyncRequest(params, Boolean.class, listener);
    }

    /** Checks a verification code of the given type without using it up. */
    public void checkCode(String countryCode, String account, String code, int type, Business.ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("user.code.check").putPostData("countryCode", countryCode)
                .putPostData("account", account).putPostData("code", code).putPostData("type", type);
        asyncRequest(params, Boolean.class, listener);
    }

    public void getHomeId(Business.ResultListener<Long> listener) {
        asyncRequest(new ApiParams("home.id"), Long.class, listener);
    }
}
