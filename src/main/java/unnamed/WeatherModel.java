/*
 * Fetches weather for the phone's last known location through weatherApi and reports to the
 * presenter's handler with the MSG_ codes. WeatherResultListener turns the cloud answer into those
 * messages through the static bridges. A missing latitude or longitude is reported as MSG_FAILED
 * without any request.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuyasmart.stencil.bean.location.LocationBean;

public class WeatherModel extends BaseModel {

    /** Messages to the presenter: the weather (a WeatherBean), its tip (a HomeTipBean), a failure. */
    static final int MSG_WEATHER = 1;
    static final int MSG_TIP = 2;
    static final int MSG_FAILED = 3;

    private CameraBindHelper weatherApi;

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{22919, 22920});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Bridges for WeatherResultListener: access$3900 posts a success, and access$4200 and
     * access$4400 post errors through BaseModel.
     */
    static void access$3900(WeatherModel model, int what, Object result) {
        model.resultSuccess(what, result);
    }

    static void access$4200(WeatherModel model, int what, String errorCode, String errorMessage) {
        model.resultError(what, errorCode, errorMessage);
    }

    static void access$4400(WeatherModel model, int what, String errorCode, String errorMessage) {
        model.resultError(what, errorCode, errorMessage);
    }

    public WeatherModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        weatherApi = new CameraBindHelper();
    }

    // 方法：请求天气信息
    public void requestWeather() {
        LocationBean here = CityLocationManager.getInstance(mContext).location();
        // Either coordinate being null ends the request early with code NO_LOCATION.
        if (here.getLatitude() == null || here.getLongitude() == null) {
            resultError(MSG_FAILED, "NO_LOCATION", "The phone's place is not known yet");
            return;
        }
        // The listener keeps this model, so results arrive through its handler after
        // requestWeather has returned.
        weatherApi.getWeather(here.getLatitude(), here.getLongitude(), new WeatherResultListener(this));
    }

    // 方法：释放资源
    @Override
    public void onDestroy() {
        weatherApi.onDestroy();
    }
}
