/*
 * Saves alarm timers through a timer manager under a task name fixed at construction. add sends
 * the task name, device id and timer. update sends only the timer. Each call hands the manager a
 * one-shot listener that reports WHAT_SAVED or WHAT_ERROR, and onDestroy releases the manager.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.panel.alarm.model.IAlarmSettingModel;
import com.tuya.smart.sdk.TuyaTimerManager;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

public class TaskAlarmSettingModel extends BaseModel implements IAlarmSettingModel {
    static {
        fixHelper.fixfunc(new int[]{25760, 25761, 25762});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Used only by add. Updates are sent without it.
     */
    private String taskName;

    private TuyaTimerManager timerManager = new TuyaTimerManager();

    public TaskAlarmSettingModel(Context ctx, SafeHandler handler, String taskName) {
        super(ctx, handler);
        this.taskName = taskName;
    }

    @Override
    public void add(AlarmTimerWrapperBean bean) {
        timerManager.addTimerWithTask(taskName, bean.getDevId(), bean.getTimer(), new TaskAlarmSettingModel$1(this, bean));
    }

    @Override
    public void update(AlarmTimerWrapperBean bean) {
        // Only the timer is sent here, with neither the task name nor the device id.
        timerManager.updateTimer(bean.getTimer(), new TaskAlarmSettingModel$2(this, bean));
    }

    @Override
    public void onDestroy() {
        timerManager.onDestroy();
    }
}
