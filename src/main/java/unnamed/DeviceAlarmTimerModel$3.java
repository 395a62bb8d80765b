package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.IResultStatusCallback;

class DeviceAlarmTimerModel$3 implements IResultStatusCallback
{
    final DeviceAlarmTimerModel model;
    final AlarmTimerBean bean;
    /**
     * List position from remove. It is never sent to the timer manager and is only echoed back on
     * success.
     */
    final int index;

    static {
        fixHelper.fixfunc(new int[]{28485, 28486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DeviceAlarmTimerModel$3(final DeviceAlarmTimerModel model, final AlarmTimerBean bean, final int index) {
        this.model = model;
        this.bean = bean;
        this.index = index;
    }
    
    @Override
    public void onSuccess() {
        // Reports the position, not the timer, so the listener drops the row by index.
        model.resultSuccess(IAlarmModel.WHAT_REMOVED, index);
    }
    
    @Override
    public void onError(final String code, final String error) {
        model.resultError(IAlarmModel.WHAT_ERROR, code, error);
    }
}
