/*
 * Builds the home screen's header from the home_head layout and places a HomeWeatherView inside
 * it. a() forwards a refresh and b() forwards teardown to that weather view. Both do nothing until
 * a(LayoutInflater, ViewGroup, boolean) has created the weather view.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.tuya.smart.home.white.view.IHomeHeadView;
import com.tuya.smart.router.TuyaProxy;
import com.tuyasmart.stencil.R;

public class HomeHeadView implements IHomeHeadView {
    static {
        fixHelper.fixfunc(new int[]{23854, 23855, 23856});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private final Activity activity;
    private View headerView;
    private View contentView;
    private LinearLayout container;
    private TuyaProxy proxy;
    private HomeWeatherView weatherView;
    private int type;

    public HomeHeadView(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public View a(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false, and added to the parent below only when asked, so the
        // caller controls attachment. The weather view, by contrast, is always attached to this
        // header.
        headerView = inflater.inflate(R.layout.home_head, parent, false);
        container = (LinearLayout) headerView;
        proxy = new HomeRouter().a(activity);
        weatherView = new HomeWeatherView(activity, type);
        contentView = weatherView.a(inflater, container, true);
        if (attachToRoot) {
            parent.addView(headerView);
        }
        return headerView;
    }

    public void a() {
        // Refresh.
        if (weatherView != null) {
            weatherView.a();
        }
    }

    public void b() {
        // The header goes away.
        if (weatherView != null) {
            weatherView.b();
        }
    }
}
