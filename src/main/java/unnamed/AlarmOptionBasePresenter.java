/*
 * Base for the option screens that return one choice to the timer editor. A subclass takes its
 * title through a(String), its rows through a(AlarmOptionAdapter), taps through a(View, int), and
 * Done through a(). a(Toolbar) calls the protected helper here with the stored title. The activity
 * is kept so that Back can close it.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.alarm.adapter.AlarmOptionAdapter;
import com.tuyasmart.stencil.R;

public abstract class AlarmOptionBasePresenter extends BasePresenter {
    private final Activity activity;

    public AlarmOptionBasePresenter(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** Shows the title, Back to leave with nothing chosen, and Done to keep the choice (a()). */
    protected void a(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        // Back finishes without setResult, and AddAlarmPresenter ignores a result that is not
        // RESULT_OK.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        toolbar.getMenu().add(0, R.id.alarm_done, 0, R.string.alarm_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The listener does not check the item id, so any toolbar menu item counts as Done.
        toolbar.setOnMenuItemClickListener(item -> {
            a();
            return true;
        });
    }

    public abstract void a();

    public abstract void a(Toolbar toolbar);

    public abstract void a(View view, int position);

    public abstract void a(AlarmOptionAdapter alarmOptionAdapter);

    public abstract void a(String title);
}
