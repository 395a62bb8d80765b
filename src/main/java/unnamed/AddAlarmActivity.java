/*
 * Edits one timer, parsed from the "wrapper" JSON extra; a "groupId" extra picks
 * AddGroupAlarmPresenter over AddAlarmPresenter. The presenter pushes in the time, the repeat days
 * and the switch rows through setTime, setRepeat and update. The screen keeps time and loops so
 * the time picker and the option screen open on the current values. The repeat and switch choices
 * go to the "option" route of AlarmActionBusiness through ActionRouter with a request code, and
 * every result returns through onActivityResult to the presenter.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.panel.alarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.alarm.view.IAddAlarmView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

import java.util.List;
import java.util.Locale;

/** Adds or edits a timer: its time, the days it repeats on and what it does to each switch. */
public class AddAlarmActivity extends AppCompatActivity implements IAddAlarmView {
    private AddAlarmPresenter presenter;
    private String time;
    private String loops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alarm);
        AlarmTimerWrapperBean wrapper = JSON.parseObject(getIntent().getStringExtra("wrapper"), AlarmTimerWrapperBean.class);
        // A timer that is missing or has id 0 counts as new, so the title says add; any other
        // timer is being edited.
        setTitle(wrapper.getTimer() == null || wrapper.getTimer().getId() == 0 ? R.string.alarm_add : R.string.alarm_edit);
        String taskName = getIntent().getStringExtra("taskName");
        presenter = getIntent().hasExtra("groupId") ? new AddGroupAlarmPresenter(this, this, wrapper, taskName)
                : new AddAlarmPresenter(this, this, wrapper, taskName);
        // The dialog opens on the stored "HH:mm" time in 24-hour mode; for "07:30" that is hour 7
        // and minute 30. The picked time goes back zero-padded, so hour 7 and minute 5 become
        // "07:05".
        findViewById(R.id.alarm_time).setOnClickListener(v -> new TimePickerDialog(this,
                (picker, hour, minute) -> presenter.a(String.format(Locale.US, "%02d:%02d", hour, minute)),
                Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3)), true).show());
        findViewById(R.id.alarm_repeat).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("option", "week");
            extras.putString("title", getString(R.string.alarm_repeat));
            extras.putString("loops", loops);
            option(extras, AddAlarmPresenter.REQUEST_REPEAT);
        });
        findViewById(R.id.alarm_save).setOnClickListener(v -> presenter.a());
    }

    /**
     * Packs the extras and the request code into ActionParams, with this Activity as context, and
     * dispatches them under the "alarm" action on the option route.
     */
    private void option(Bundle extras, int requestCode) {
        ActionParams params = new ActionParams("alarm", new AlarmActionBusiness().route("option"));
        params.setContext(this);
        params.put("extras", extras);
        params.put("requestCode", requestCode);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    public void update(List<AlarmDpBean> dps) {
        ViewGroup rows = findViewById(R.id.alarm_dps);
        // Rows are rebuilt from scratch on each update, so each row's request code stays in step
        // with its position in the list.
        rows.removeAllViews();
        for (int i = 0; i < dps.size(); i++) {
            AlarmDpBean dp = dps.get(i);
            TextView row = new TextView(this);
            row.setPadding(16, 16, 16, 16);
            row.setText(getString(R.string.alarm_dp_value, dp.getName(), getString(dp.getValue() == null ? R.string.alarm_dp_unset
                    : dp.getValue() ? R.string.open_device : R.string.close_device)));
            // Each switch row gets its own code, REQUEST_DP plus its index, so the third row's
            // answer comes back as REQUEST_DP + 2.
            int requestCode = AddAlarmPresenter.REQUEST_DP + i;
            row.setOnClickListener(v -> {
                Bundle extras = new Bundle();
                extras.putString("title", dp.getName());
                // Only an explicit false opens the option on off; null and true both start on.
                extras.putBoolean("value", !Boolean.FALSE.equals(dp.getValue()));
                option(extras, requestCode);
            });
            rows.addView(row);
        }
    }

    @Override
    public void setTime(String time) {
        this.time = time;
        ((TextView) findViewById(R.id.alarm_time)).setText(time);
    }

    @Override
    public void setRepeat(String loops) {
        this.loops = loops;
        ((TextView) findViewById(R.id.alarm_repeat)).setText(getString(R.string.alarm_dp_value, getString(R.string.alarm_repeat),
                AlarmListAdapter.repeat(this, loops)));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.a(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
