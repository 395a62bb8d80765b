/*
 * Receives the result of DeviceAlarmTimerModel.update. Success sends WHAT_UPDATED with the timer
 * that was passed in. Failure sends WHAT_ERROR with the code and message given to onError.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.IResultStatusCallback;

class DeviceAlarmTimerModel$2 implements IResultStatusCallback
{
    final DeviceAlarmTimerModel model;
    /**
     * The timer given to update. It is kept only so the success report can carry it, since
     * onSuccess gets no data.
     */
    final AlarmTimerBean bean;

    static {
        fixHelper.fixfunc(new int[]{28633, 28634});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DeviceAlarmTimerModel$2(final DeviceAlarmTimerModel model, final AlarmTimerBean bean) {
        this.model = model;
        this.bean = bean;
    }
    
    @Override
    public void onSuccess() {
        model.resultSuccess(IAlarmModel.WHAT_UPDATED, bean);
    }
    
    @Override
    public void onError(final String code, final String error) {
        model.resultError(IAlarmModel.WHAT_ERROR, code, error);
    }
}
