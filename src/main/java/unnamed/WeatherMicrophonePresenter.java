package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.white.view.IWeatherMicrophoneView;

/**
 * Links one weather microphone view to its own WeatherModel. Context, view and model are fixed for
 * the presenter's lifetime.
 */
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
        // mHandler is read after the implicit base constructor has run. The model gets the same
        // handler as this presenter.
        this.weatherModel = new WeatherModel(context, mHandler);
    }

    public native void startListening();

    public native void stopListening();

    public native void refreshWeather();

    // 重写方法，处理消息
    @Override
    public native boolean handleMessage(Message msg);

    // 方法：资源释放
    @Override
    public native void onDestroy();
}
