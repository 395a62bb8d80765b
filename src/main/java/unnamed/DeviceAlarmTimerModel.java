/*
 * Offers the same IAlarmModel operations as AlarmTimerModel, but through a timer manager and tied
 * to a task name fixed at construction. load fetches that task's timers for the given device, and
 * update and remove act on one timer each. The three listener classes turn the replies into
 * WHAT_LIST, WHAT_UPDATED, WHAT_REMOVED or WHAT_ERROR. onDestroy releases the manager.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.sdk.TuyaTimerManager;

public class DeviceAlarmTimerModel extends BaseModel implements IAlarmModel {
    static {
        fixHelper.fixfunc(new int[]{25541, 25542, 25543, 25544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sent only with load. update and remove pass just the timer.
     */
    private String taskName;

    private String devId;

    /**
     * Created with the model and used for every request until onDestroy releases it.
     */
    private TuyaTimerManager timerManager = new TuyaTimerManager();

    public DeviceAlarmTimerModel(Context ctx, SafeHandler handler, String taskName, String devId) {
        super(ctx, handler);
        this.taskName = taskName;
        this.devId = devId;
    }

    @Override
    public void load(String devId) {
        timerManager.getTimerWithTask(taskName, devId, new DeviceAlarmTimerModel$1(this));
    }

    @Override
    public void onDestroy() {
        timerManager.onDestroy();
    }

    @Override
    public void update(AlarmTimerBean alarm) {
        timerManager.updateTimer(alarm, new DeviceAlarmTimerModel$2(this, alarm));
    }

    @Override
    public void remove(AlarmTimerBean alarm, int index) {
        // The index is not sent. DeviceAlarmTimerModel$3 keeps it and returns it with
        // WHAT_REMOVED.
        timerManager.removeTimer(alarm, new DeviceAlarmTimerModel$3(this, alarm, index));
    }
}
