/*
 * Saves the edited timer as a group timer. Create and update go to GroupAlarmApi with the
 * wrapper's group id instead of the setting model. The answers come back through
 * CreateGroupCallback or UpdateGroupCallback, which call saved() or showError().
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.view.IAddAlarmView;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

public class AddGroupAlarmPresenter extends AddAlarmPresenter {
    /**
     * Only the save paths use this field, and they run after construction, so it is set by the
     * time they are called.
     */
    private GroupAlarmApi groupApi = new GroupAlarmApi();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26126, 26127});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AddGroupAlarmPresenter(Activity activity, IAddAlarmView view, AlarmTimerWrapperBean timerWrapper, String taskName) {
        super(activity, view, timerWrapper, taskName);
    }

    @Override
    protected void a(AlarmTimerWrapperBean timerWrapperBean) {
        // The callback's type selects the overload: ICreateGroupAlarmCallback picks the create
        // request.
        groupApi.a(timerWrapperBean.getGroupId(), timerWrapperBean.getTimer(), new CreateGroupCallback(this, timerWrapperBean));
    }

    @Override
    protected void b(AlarmTimerWrapperBean timerWrapperBean) {
        // An IResultStatusCallback selects the update overload of the same method name.
        groupApi.a(timerWrapperBean.getGroupId(), timerWrapperBean.getTimer(), new UpdateGroupCallback(this, timerWrapperBean));
    }
}
