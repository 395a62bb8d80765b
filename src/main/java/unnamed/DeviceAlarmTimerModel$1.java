/*
 * Receives the list of timers for a task and reports it to the model. On success it sends
 * WHAT_LIST, and on error it sends WHAT_ERROR with the given code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.bean.TimerTask;

import java.util.ArrayList;

class DeviceAlarmTimerModel$1 implements IGetTimerWithTaskCallback
{
    final DeviceAlarmTimerModel model;

    static {
        fixHelper.fixfunc(new int[]{28716, 28717});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DeviceAlarmTimerModel$1(final DeviceAlarmTimerModel model) {
        this.model = model;
    }
    
    @Override
    public void onSuccess(final TimerTask task) {
        // Copies the task's timers into a new ArrayList, so the WHAT_LIST payload is an ArrayList,
        // as in the gwBusiness-based model. A null list from getTimerList throws
        // NullPointerException here.
        model.resultSuccess(IAlarmModel.WHAT_LIST, new ArrayList<>(task.getTimerList()));
    }
    
    @Override
    public void onError(final String code, final String error) {
        model.resultError(IAlarmModel.WHAT_ERROR, code, error);
    }
}
