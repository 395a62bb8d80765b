package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.adapter.AlarmOptionAdapter;
import com.tuyasmart.stencil.R;

import java.util.ArrayList;

public class AlarmWeekPresenter extends AlarmOptionBasePresenter {
    /**
     * Static initializers run in textual order, so this null is assigned before the static block
     * fills the array. Moving the declaration below the block would leave the array null.
     */
    private static int[] weekDayNames = null;
    private Activity activity;
    private ArrayList<Integer> selectedDays;
    private String taskName;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26168, 26169, 26170, 26171, 26172, 26173});
        initWeekDayNames();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initWeekDayNames() {
        // Index 0 is Sunday and index 6 is Saturday. Any code indexing this array must use the
        // same Sunday-first order.
        weekDayNames = new int[]{R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
                R.string.friday, R.string.saturday};
    }

    public AlarmWeekPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        // b() runs only after activity has been assigned.
        b();
    }

    private native void b();

    @Override
    public native void a();

    @Override
    public native void a(Toolbar toolbar);

    @Override
    public native void a(View v, int position);

    @Override
    public native void a(AlarmOptionAdapter adapter);

    @Override
    public native void a(String title);
}
