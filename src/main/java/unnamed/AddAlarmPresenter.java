package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.alarm.model.IAlarmSettingModel;
import com.tuya.smart.panel.alarm.view.IAddAlarmView;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

/**
 * Presenter for adding or editing one alarm. The settingModel is chosen once, in the constructor,
 * from the task name.
 */
public class AddAlarmPresenter extends BasePresenter {
    private AlarmTimerWrapperBean timerWrapper;
    protected Activity mActivity;
    private IAddAlarmView view;
    private IAlarmSettingModel settingModel;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{25897, 25898, 25899, 25900, 25901, 25902, 25903, 25904, 25905, 25906});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AddAlarmPresenter(Activity activity, IAddAlarmView view, AlarmTimerWrapperBean timerWrapper, String taskName) {
        this.mActivity = activity;
        this.view = view;
        this.timerWrapper = timerWrapper;
        // c() runs before view.update, and b() runs only after settingModel exists. Moving b()
        // above the if would run it while settingModel is still null.
        c();
        // timerWrapper is dereferenced directly, so a null wrapper throws here.
        this.view.update(this.timerWrapper.getAlarmDpBeanList());
        // TextUtils.isEmpty treats null and "" the same, so both get the plain AlarmSettingModel.
        // Any other name gets TaskAlarmSettingModel carrying that name.
        if (TextUtils.isEmpty(taskName)) {
            this.settingModel = new AlarmSettingModel(activity, this.mHandler);
        } else {
            this.settingModel = new TaskAlarmSettingModel(activity, this.mHandler, taskName);
        }
        b();
    }

    private native void b();

    private native void c();

    public native void a();

    public native void a(int requestCode, int resultCode, Intent data);

    protected native void a(AlarmTimerBean alarmTimerBean);

    protected native void a(AlarmTimerWrapperBean timerWrapperBean);

    public native void a(String taskName);

    protected native void b(AlarmTimerWrapperBean timerWrapperBean);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();
}
