/*
 * Lists a group's timers. The model and the event registration come from the base class, but
 * loading, and the wrappers that are opened, use the group id. b() fetches through GroupAlarmApi,
 * and GetGroupCallback feeds the answer into handleMessage. Each wrapper carries groupId, both on
 * the bean and in the extras.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

import java.util.List;

public class GroupAlarmListPresenter extends AlarmListPresenter {
    private GroupAlarmApi groupApi;
    private long groupId;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26345, 26346, 26347, 26348, 26349});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupAlarmListPresenter(Activity activity, IAlarmListView view, String gwId, String devId, long groupId, List<AlarmDpBean> dpList) {
        // The order is needed: b() is overridden to use groupApi and groupId, so both must be set
        // before b() runs.
        a(activity, view, gwId, devId, dpList);
        this.groupId = groupId;
        this.groupApi = new GroupAlarmApi();
        b();
    }

    @Override
    protected void a() {
        // A new timer of the group.
        Bundle extras = new Bundle();
        extras.putLong("groupId", groupId);
        // The new timer gets no time here; the editor's c() fills in the current minute.
        open(wrap(new AlarmTimerBean()), extras);
    }

    @Override
    public void edit(AlarmTimerBean alarmTimerBean) {
        Bundle extras = new Bundle();
        extras.putLong("groupId", groupId);
        open(wrap(alarmTimerBean), extras);
    }

    @Override
    @NonNull
    protected AlarmTimerWrapperBean wrap(AlarmTimerBean alarmTimerBean) {
        AlarmTimerWrapperBean wrapper = super.wrap(alarmTimerBean);
        // Adds the group id on top of the base wrapper's device, gateway and dp fields.
        wrapper.setGroupId(groupId);
        return wrapper;
    }

    @Override
    protected void b() {
        groupApi.a(groupId, new GetGroupCallback(this));
    }

    @Override
    public void onDestroy() {
        // The group request is released first, then the base model.
        groupApi.a();
        super.onDestroy();
    }
}
