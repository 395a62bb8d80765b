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
import com.tuyasmart.stencil.bean.home.HomeTipBean;
import com.tuyasmart.stencil.bean.home.WeatherBean;

/**
 * Weather view bound to one activity and a type value fixed at construction; the constructor
 * creates no views and no presenter.
 */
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

    /**
     * Leaves rootView, presenter and the text and image views null.
     */
    public HomeWeatherView(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    private native void c();

    private native void d();

    public native View a(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);

    public native void a();

    /**
     * This overload and a(WeatherBean) share one name, so a bare null argument is ambiguous and
     * must be cast.
     */
    @Override
    public native void a(HomeTipBean tip);

    /**
     * Chosen over a(HomeTipBean) by argument type alone.
     */
    @Override
    public native void a(WeatherBean weather);

    public native void b();
}
