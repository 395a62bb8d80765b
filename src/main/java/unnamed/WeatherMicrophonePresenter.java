/*
 * Drives the home header's weather: a location event or a refreshWeather call asks WeatherModel,
 * which answers through the presenter's mHandler, and handleMessage routes the weather and tip
 * beans to the view. startListening and stopListening register and unregister on the Tuya event
 * bus, each checking first so repeated calls do nothing. onDestroy unregisters and releases the
 * model.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.white.view.IWeatherMicrophoneView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.home.HomeTipBean;
import com.tuyasmart.stencil.bean.home.WeatherBean;
import com.tuyasmart.stencil.event.type.LocationEventModel;

public class WeatherMicrophonePresenter extends BasePresenter {

    private final Context context;
    private final IWeatherMicrophoneView view;
    private final WeatherModel weatherModel;

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{23569, 23570, 23571, 23572, 23573});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public WeatherMicrophonePresenter(Context context, IWeatherMicrophoneView view) {
        this.context = context;
        this.view = view;
        // The model is handed mHandler, so its results come back to handleMessage below.
        this.weatherModel = new WeatherModel(context, mHandler);
    }

    public void startListening() {
        // Hears the phone's city change (LocationEventModel) from now on.
        if (!TuyaSdk.getEventBus().isRegistered(this)) {
            TuyaSdk.getEventBus().register(this);
        }
    }

    public void stopListening() {
        if (TuyaSdk.getEventBus().isRegistered(this)) {
            TuyaSdk.getEventBus().unregister(this);
        }
    }

    public void refreshWeather() {
        weatherModel.requestWeather();
    }

    /** The phone's city was found: its weather follows. */
    public void onEvent(LocationEventModel event) {
        // Each city change starts a request; with no known location, WeatherModel answers
        // MSG_FAILED instead.
        refreshWeather();
    }

    // 重写方法，处理消息
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WeatherModel.MSG_WEATHER:
                view.showWeather((WeatherBean) msg.obj);
                return true;
            case WeatherModel.MSG_TIP:
                view.showTip((HomeTipBean) msg.obj);
                return true;
            case WeatherModel.MSG_FAILED:
                // The header keeps what it shows.
                Log.w("WeatherMicrophone", "no weather: " + ((Result) msg.obj).getError());
                return true;
            default:
                // Other message codes go to BasePresenter.
                return super.handleMessage(msg);
        }
    }

    // 方法：资源释放
    @Override
    public void onDestroy() {
        // Unregistering first stops new location events from starting requests after the model is
        // released.
        stopListening();
        weatherModel.onDestroy();
        super.onDestroy();
    }
}
