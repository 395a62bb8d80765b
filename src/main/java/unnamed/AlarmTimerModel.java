/*
 * Loads, updates and removes a device's alarm timers through one gwBusiness object. Each call
 * creates a one-shot listener: $1 for load, $2 for update, $3 for remove. The listener turns the
 * reply into WHAT_LIST, WHAT_UPDATED, WHAT_REMOVED or WHAT_ERROR via BaseModel's resultSuccess and
 * resultError. onDestroy releases the business object.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.panel.alarm.model.IAlarmModel;

public class AlarmTimerModel extends BaseModel implements IAlarmModel {
    static {
        fixHelper.fixfunc(new int[]{25016, 25017, 25018, 25019});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Protected, so subclasses can send requests on the same object and have them released by
     * onDestroy.
     */
    protected GwBusiness gwBusiness = new GwBusiness();

    public AlarmTimerModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
    }

    @Override
    public void load(String devId) {
        gwBusiness.getTimerList(devId, new AlarmTimerModel$1(this));
    }

    @Override
    public void onDestroy() {
        gwBusiness.onDestroy();
    }

    @Override
    public void update(AlarmTimerBean alarm) {
        gwBusiness.updateTimer(alarm, new AlarmTimerModel$2(this, alarm));
    }

    @Override
    public void remove(AlarmTimerBean alarm, int index) {
        // Only the timer goes to the server. The index is held in the listener and returned with
        // WHAT_REMOVED.
        gwBusiness.removeTimer(alarm, new AlarmTimerModel$3(this, alarm, index));
    }
}
