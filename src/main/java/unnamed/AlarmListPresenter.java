package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.alarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;
import com.tuyasmart.stencil.event.AlarmTimerEvent;
import com.tuyasmart.stencil.event.type.AlarmTimerEventModel;

import java.util.List;

public class AlarmListPresenter extends BasePresenter implements AlarmListAdapter.OnModifyTimerListener, AlarmTimerEvent {
    protected Activity activity;
    protected String devId;
    private String gwId;
    private List<AlarmDpBean> dpList;
    protected IAlarmModel model;
    protected IAlarmListView view;
    /**
     * Starts as "" rather than null. The group subclass never assigns it, so there it stays "".
     */
    private String taskName = "";
    private int index = 0;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{25953, 25954, 25955, 25956, 25957, 25958, 25959, 25960, 25961, 25962, 25963, 25964,
                25965, 25966});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-private static bridge that lets other classes in this package reach the private
     * d(AlarmTimerBean).
     */
    static void access$3900(AlarmListPresenter presenter, AlarmTimerBean timerBean) {
        presenter.d(timerBean);
    }

    /**
     * Leaves every field at its default. A subclass using this constructor must call a(activity,
     * view, gwId, devId, dpList) and then b() itself.
     */
    protected AlarmListPresenter() {
    }

    public AlarmListPresenter(Activity activity, IAlarmListView view, String gwId, String devId, String taskName, List<AlarmDpBean> dpList) {
        // taskName is set first so it is already in place when a(...) and b() run.
        this.taskName = taskName;
        a(activity, view, gwId, devId, dpList);
        // b() is overridable and runs inside this constructor, so a subclass override would run
        // before that subclass's own fields are assigned.
        b();
    }

    private native void d();

    private native void d(AlarmTimerBean timerBean);

    private native String e();

    protected native void a();

    protected native void a(Activity activity, IAlarmListView view, String gwId, String devId, List<AlarmDpBean> dpList);

    public native void a(AlarmTimerBean alarmTimerBean);

    @Override
    public native void a(AlarmTimerBean timerBean, int status);

    @NonNull
    protected native AlarmTimerWrapperBean b(AlarmTimerBean alarmTimerBean);

    protected native void b();

    public native void c();

    public native void c(AlarmTimerBean timerBean);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    @Override
    public native void onEvent(AlarmTimerEventModel event);
}
