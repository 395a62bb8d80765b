/*
 * Shows the city, temperature, a weather icon and an optional tip in the home header, with a
 * microphone shortcut. a(LayoutInflater, ViewGroup, boolean) inflates home_weather, finds the
 * widgets, installs one shared click listener, creates a WeatherMicrophonePresenter, starts it
 * listening and asks for the weather. The presenter answers through showWeather and showTip. a()
 * refreshes and b() stops the presenter; both do nothing before the view is built.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.home.white.view.IWeatherMicrophoneView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.home.HomeTipBean;
import com.tuyasmart.stencil.bean.home.WeatherBean;

public class HomeWeatherView implements IWeatherMicrophoneView {
    static {
        fixHelper.fixfunc(new int[]{23779, 23780, 23781, 23782, 23783, 23784, 23785});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private final Activity activity;
    private View rootView;
    private WeatherMicrophonePresenter presenter;
    private View microphoneView;
    private TextView cityText;
    private TextView temperatureText;
    private ImageView iconView;
    private int type;

    public HomeWeatherView(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    void c() {
        // The weather was tapped: ask for it again.
        presenter.refreshWeather();
    }

    void d() {
        // The microphone was tapped: the voice assistant's guide.
        ActionParams params = new ActionParams("navigation", "echo_guide");
        params.setContext(activity);
        ActionRouter.getInstance().dispatch(params);
    }

    public View a(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        rootView = inflater.inflate(R.layout.home_weather, parent, false);
        // The widgets are looked up once and kept, while the tip view is looked up again on each
        // showTip and showWeather.
        cityText = rootView.findViewById(R.id.weather_city);
        temperatureText = rootView.findViewById(R.id.weather_temperature);
        iconView = rootView.findViewById(R.id.weather_icon);
        microphoneView = rootView.findViewById(R.id.weather_microphone);
        // One listener serves both views and tells them apart by id.
        View.OnClickListener click = new HomeWeatherView$1(this);
        rootView.setOnClickListener(click);
        microphoneView.setOnClickListener(click);
        // The presenter starts listening before the first weather refresh is requested.
        presenter = new WeatherMicrophonePresenter(activity, this);
        presenter.startListening();
        presenter.refreshWeather();
        if (attachToRoot) {
            parent.addView(rootView);
        }
        return rootView;
    }

    public void a() {
        if (presenter != null) {
            presenter.refreshWeather();
        }
    }

    @Override
    public void showTip(HomeTipBean tip) {
        TextView tipText = rootView.findViewById(R.id.weather_tip);
        // The tip view only becomes visible here. A later showWeather hides it again, so a tip
        // that arrives before the weather disappears.
        tipText.setText(tip.getContent());
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWeather(WeatherBean weather) {
        cityText.setText(weather.getCity());
        // weather_temperature is a format string taking the temperature, then the condition.
        temperatureText.setText(activity.getString(R.string.weather_temperature, weather.getTemperature(), weather.getCondition()));
        iconView.setImageResource(iconOf(weather.getIcon()));
        // A tip, if the cloud has one, comes after the weather.
        rootView.findViewById(R.id.weather_tip).setVisibility(View.GONE);
    }

    public void b() {
        if (presenter != null) {
            // Listening stops before the presenter is destroyed. The field keeps the presenter, so
            // a later a() would still call refreshWeather on it.
            presenter.stopListening();
            presenter.onDestroy();
        }
    }

    /**
     * Any icon name other than "sunny", "rain" or "snow", including null, falls back to the cloudy
     * drawable, because each comparison calls equals on the literal.
     */
    private static int iconOf(String icon) {
        if ("sunny".equals(icon)) {
            return R.drawable.weather_sunny;
        } else if ("rain".equals(icon)) {
            return R.drawable.weather_rain;
        } else if ("snow".equals(icon)) {
            return R.drawable.weather_snow;
        }
        return R.drawable.weather_cloudy;
    }
}
