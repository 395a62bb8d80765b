package unnamed;

import android.util.Log;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuyasmart.stencil.bean.DevInfoBean;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.home.WeatherBean;
import com.tuyasmart.stencil.bean.location.LocationBean;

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

    /** Gives the cloud the push token (of the service named) that reaches the logged-in user here. */
    public void uploadPushToken(String provider, String token) {
        ApiParams params = new ApiParams("push.token.upload").putPostData("provider", provider).putPostData("token", token);
        asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean data, String apiName) {
                Log.w("push", "The push token was not taken: " + response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean data, String apiName) {
            }
        });
    }

    public void getDevInfo(String devId, Business.ResultListener<DevInfoBean> listener) {
        asyncRequest(new ApiParams("device.info").putPostData("devId", devId), DevInfoBean.class, listener);
    }

    /** The city at these coordinates. */
    public void getCity(double latitude, double longitude, Business.ResultListener<LocationBean> listener) {
        ApiParams params = new ApiParams("location.city").putPostData("latitude", latitude).putPostData("longitude", longitude);
        asyncRequest(params, LocationBean.class, listener);
    }

    /** The weather now in the city at these coordinates. */
    public void getWeather(double latitude, double longitude, Business.ResultListener<WeatherBean> listener) {
        ApiParams params = new ApiParams("weather.get").putPostData("latitude", latitude).putPostData("longitude", longitude);
        asyncRequest(params, WeatherBean.class, listener);
    }
}
