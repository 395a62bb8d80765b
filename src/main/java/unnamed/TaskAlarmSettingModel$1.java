/*
 * Receives the result of adding a timer through the task-based setting model. Success reports
 * WHAT_SAVED with the wrapped timer, and failure reports WHAT_ERROR with the given code and
 * message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.alarm.model.IAlarmSettingModel;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

class TaskAlarmSettingModel$1 implements IResultStatusCallback
{
    final TaskAlarmSettingModel model;
    final AlarmTimerWrapperBean bean;

    static {
        fixHelper.fixfunc(new int[]{16045, 16046});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    TaskAlarmSettingModel$1(final TaskAlarmSettingModel model, final AlarmTimerWrapperBean bean) {
        this.model = model;
        this.bean = bean;
    }
    
    @Override
    public void onSuccess() {
        // No id comes back, unlike the gwBusiness add listener, so the timer is reported exactly
        // as it was sent.
        model.resultSuccess(IAlarmSettingModel.WHAT_SAVED, bean.getTimer());
    }
    
    @Override
    public void onError(final String code, final String error) {
        model.resultError(IAlarmSettingModel.WHAT_ERROR, code, error);
    }
}
