/*
 * Deletes the long-pressed timer when the dialog's delete row is tapped, going through
 * AlarmListPresenter's static accessor.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;

class TimerItemClickListener implements AdapterView.OnItemClickListener {
    final AlarmTimerBean bean;
    final AlarmListPresenter presenter;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{22884, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TimerItemClickListener(AlarmListPresenter presenter, AlarmTimerBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The menu's one row: delete.
        AlarmListPresenter.access$3900(presenter, bean);
    }
}
