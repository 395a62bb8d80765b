/*
 * Picks open or closed for one dp. Row 0 is open_device and row 1 is close_device.
 * a(AlarmOptionAdapter) fills the rows and checks one from the incoming "value" extra. Taps keep
 * one row checked, and Done returns "value" true only when row 0 is checked. AddAlarmPresenter
 * stores that on the dp whose request code started this screen.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.adapter.AlarmOptionAdapter;
import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;

public class AlarmOptionPresenter extends AlarmOptionBasePresenter {
    /**
     * The order matters: index 0 stands for true and index 1 for false.
     */
    public ArrayList<Integer> options = new ArrayList();
    private final Activity activity;
    private AlarmOptionAdapter adapter;
    private String title;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{25817, 25818, 25819, 25820, 25821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AlarmOptionPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.options.add(Integer.valueOf(R.string.open_device));
        this.options.add(Integer.valueOf(R.string.close_device));
    }

    @Override
    public void a() {
        // The choice goes back: open (true) or close (false).
        Intent data = new Intent();
        // Row 0 checked gives true; any other state, including no row checked, gives false.
        data.putExtra("value", adapter.isChecked(0));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void a(Toolbar toolbar) {
        // Uses the title from a(String), so that call has to come first; otherwise the title is
        // null.
        a(toolbar, title);
    }

    @Override
    public void a(View v, int position) {
        // One choice: the row tapped.
        for (int i = 0; i < options.size(); i++) {
            // Only the tapped row stays checked. A position past the last row unchecks both, and
            // Done then returns false.
            adapter.setChecked(i, i == position);
        }
    }

    @Override
    public void a(AlarmOptionAdapter adapter) {
        this.adapter = adapter;
        List<String> names = new ArrayList<>();
        for (Integer option : options) {
            names.add(activity.getString(option));
        }
        adapter.setItems(names);
        // A missing extra counts as true and checks row 0. An extra of false checks row 1.
        adapter.setChecked(activity.getIntent().getBooleanExtra("value", true) ? 0 : 1, true);
    }

    @Override
    public void a(String title) {
        this.title = title;
    }
}
