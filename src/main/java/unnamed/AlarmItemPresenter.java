/*
 * Registers the three timer screens under the module name "alarm". Each route key comes from
 * AlarmActionBusiness, so the keys match what AlarmListPresenter dispatches.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class AlarmItemPresenter extends ActionProvider {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26274, 26275});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void a() {
        AlarmActionBusiness routes = new AlarmActionBusiness();
        // These keys become "alarm_list", "alarm_add" and "alarm_option".
        add(routes.route("list"), AlarmListActivity.class);
        add(routes.route("add"), AddAlarmActivity.class);
        add(routes.route("option"), AlarmOptionActivity.class);
    }

    @Override
    public String b() {
        // This must equal the module name that AlarmListPresenter.open passes to ActionParams.
        return "alarm";
    }
}
