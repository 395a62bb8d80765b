/*
 * Picks the weekdays a timer repeats on. The constructor turns the incoming "loops" string into
 * the indexes of the chosen days. a(AlarmOptionAdapter) shows seven day rows, Sunday first, and
 * checks the chosen ones. Each tap toggles one day, and Done writes seven 0/1 digits back as
 * "loops", which AddAlarmPresenter stores on the timer.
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

public class AlarmWeekPresenter extends AlarmOptionBasePresenter {
    /**
     * Filled by the static initializer; its length of seven sets both the row count and the length
     * of "loops".
     */
    private static int[] weekDayNames = null;
    private Activity activity;
    private ArrayList<Integer> selectedDays;
    private String taskName;
    private AlarmOptionAdapter adapter;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26168, 26169, 26170, 26171, 26172, 26173});
        initWeekDayNames();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initWeekDayNames() {
        weekDayNames = new int[]{R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
                R.string.friday, R.string.saturday};
    }

    public AlarmWeekPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        b();
    }

    private void b() {
        // The days chosen so far: seven 0/1 digits, Sunday first.
        String loops = activity.getIntent().getStringExtra("loops");
        selectedDays = new ArrayList<>();
        // Both bounds apply: "0100001" gives days 1 and 6, a null string gives none, and digits
        // past the seventh are ignored.
        for (int i = 0; loops != null && i < loops.length() && i < weekDayNames.length; i++) {
            // Any character other than '1' counts as off.
            if (loops.charAt(i) == '1') {
                selectedDays.add(i);
            }
        }
    }

    @Override
    public void a() {
        StringBuilder loops = new StringBuilder();
        for (int i = 0; i < weekDayNames.length; i++) {
            // The order of selectedDays does not matter: days {6, 1} still give "0100001".
            loops.append(selectedDays.contains(i) ? '1' : '0');
        }
        Intent data = new Intent();
        data.putExtra("loops", loops.toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void a(Toolbar toolbar) {
        // The title passed to a(String) is kept in taskName.
        a(toolbar, taskName);
    }

    @Override
    public void a(View v, int position) {
        // Each tap turns a day on or off.
        if (!selectedDays.remove(Integer.valueOf(position))) {
            selectedDays.add(position);
        }
        // The check mark follows the list, so a second tap on the same day clears it.
        adapter.setChecked(position, selectedDays.contains(position));
    }

    @Override
    public void a(AlarmOptionAdapter adapter) {
        this.adapter = adapter;
        List<String> names = new ArrayList<>();
        for (int day : weekDayNames) {
            names.add(activity.getString(day));
        }
        adapter.setItems(names);
        // Relies on b() having already run in the constructor.
        for (int day : selectedDays) {
            adapter.setChecked(day, true);
        }
    }

    @Override
    public void a(String title) {
        this.taskName = title;
    }
}
