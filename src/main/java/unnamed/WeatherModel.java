package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

public class WeatherModel extends BaseModel {

    private CameraBindHelper weatherApi;

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{22919, 22920});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These bridges let other classes in the package report through this model's resultSuccess and
     * resultError. Both error bridges forward the same arguments.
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
        // Each model instance creates its own API helper, so it is never shared between models.
        weatherApi = new CameraBindHelper();
    }

    // 方法：请求天气信息
    public native void requestWeather();

    // 方法：释放资源
    @Override
    public native void onDestroy();
}
