/*
 * Adapts the cloud call's callbacks to WeatherModel: onSuccess and onFailure cast the untyped
 * result to WeatherBean and pass it to handleSuccess and handleFailure, which post MSG_ messages
 * through the model's bridges. A successful answer can post two messages, weather then tip, and a
 * failure posts one.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.home.WeatherBean;

class WeatherResultListener implements Business.ResultListener {
    final WeatherModel model; // 引用 WeatherModel 实例

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{18136, 18137, 18138, 18139});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 构造函数
    WeatherResultListener(WeatherModel model) {
        this.model = model;
    }

    public void handleSuccess(BusinessResponse response,
                                     WeatherBean weatherBean, String message) {
        // A success with no body is turned into MSG_FAILED with code WEATHER_EMPTY.
        if (weatherBean == null) {
            WeatherModel.access$4400(model, WeatherModel.MSG_FAILED, "WEATHER_EMPTY", "The cloud gave no weather");
            return;
        }
        WeatherModel.access$3900(model, WeatherModel.MSG_WEATHER, weatherBean);
        // The tip is posted after the weather, so the view gets the weather first; no tip means no
        // MSG_TIP.
        if (weatherBean.getTip() != null) {
            WeatherModel.access$3900(model, WeatherModel.MSG_TIP, weatherBean.getTip());
        }
    }

    public void handleFailure(BusinessResponse response,
                                     WeatherBean weatherBean, String error) {
        // The code and message come from the response, not from the error argument.
        WeatherModel.access$4200(model, WeatherModel.MSG_FAILED, response.getErrorCode(), response.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse response,
                                 Object weatherBean, String error) {
        handleFailure(response, (WeatherBean) weatherBean, error);
    }

    @Override
    public void onSuccess(BusinessResponse response,
                                 Object weatherBean, String message) {
        handleSuccess(response, (WeatherBean) weatherBean, message);
    }
}
