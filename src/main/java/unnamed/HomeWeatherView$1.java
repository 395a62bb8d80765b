/*
 * One click listener shared by the weather view's root and its microphone view. A click on the
 * view with id weather_microphone opens the voice guide through HomeWeatherView.d(); any other
 * click refreshes the weather through c().
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuyasmart.stencil.R;

class HomeWeatherView$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{23013, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final HomeWeatherView view;

    HomeWeatherView$1(HomeWeatherView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.weather_microphone) {
            // this.view is the HomeWeatherView field; the parameter named view is the widget that
            // was clicked.
            this.view.d();
        } else {
            this.view.c();
        }
    }
}
