/*
 * Shows one list of choices whose content depends on the "option" extra: "week" uses
 * AlarmWeekPresenter and anything else uses AlarmOptionPresenter. The activity only hands the
 * title, its own toolbar, the adapter and the taps to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.tuya.smart.panel.alarm.adapter.AlarmOptionAdapter;
import com.tuyasmart.stencil.R;

/** Picks a timer's repeat days (option "week") or what it does to a switch: on or off. */
public class AlarmOptionActivity extends AppCompatActivity {
    private AlarmOptionBasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout brings its own toolbar, which is handed to the presenter, so the stock action
        // bar is hidden.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_alarm_option);
        presenter = "week".equals(getIntent().getStringExtra("option")) ? new AlarmWeekPresenter(this) : new AlarmOptionPresenter(this);
        presenter.a(getIntent().getStringExtra("title"));
        presenter.a((Toolbar) findViewById(R.id.alarm_toolbar));
        AlarmOptionAdapter adapter = new AlarmOptionAdapter();
        ListView list = findViewById(R.id.alarm_options);
        list.setAdapter(adapter);
        presenter.a(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> presenter.a(view, position));
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
