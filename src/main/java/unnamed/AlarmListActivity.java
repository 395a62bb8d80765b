/*
 * Lists the timers of a device or a group. The intent's "dpList" JSON becomes the switch rows, and
 * a "groupId" extra chooses GroupAlarmListPresenter over AlarmListPresenter. The adapter is built
 * on the presenter, and the presenter fills it through updateList. Taps, long presses and the add
 * button all go back to the presenter.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.alarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.List;

/** A device's or a group's timers: a tap edits one, a long press deletes it, its switch turns it on or off. */
public class AlarmListActivity extends AppCompatActivity implements IAlarmListView {
    private AlarmListPresenter presenter;
    private AlarmListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);
        setTitle(R.string.alarm_title);
        Intent intent = getIntent();
        List<AlarmDpBean> dps = JSON.parseArray(intent.getStringExtra("dpList"), AlarmDpBean.class);
        // -1 stands for no group and is the default when the extra is absent; unlike the other
        // presenter, the group presenter takes no task name.
        long groupId = intent.getLongExtra("groupId", -1);
        presenter = groupId != -1
                ? new GroupAlarmListPresenter(this, this, intent.getStringExtra("gwId"), intent.getStringExtra("devId"), groupId, dps)
                : new AlarmListPresenter(this, this, intent.getStringExtra("gwId"), intent.getStringExtra("devId"),
                intent.getStringExtra("taskName"), dps);
        adapter = new AlarmListAdapter(presenter);
        ListView list = findViewById(R.id.alarm_list);
        list.setAdapter(adapter);
        // The timer is taken from the adapter by position, so it matches the row that was drawn.
        list.setOnItemClickListener((parent, view, position, id) -> presenter.edit(adapter.getItem(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning true consumes the long press, so the tap handler does not also fire
            // afterwards.
            presenter.c(adapter.getItem(position));
            return true;
        });
        findViewById(R.id.alarm_add).setOnClickListener(v -> presenter.c());
    }

    @Override
    public void updateList(List<AlarmTimerBean> timers) {
        adapter.setData(timers);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
