/*
 * Receives the server's answer to AlarmTimerModel.update. A failure becomes WHAT_ERROR with the
 * response's error code and message. A success becomes WHAT_UPDATED carrying the timer that was
 * sent.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.alarm.model.IAlarmModel;

class AlarmTimerModel$2 implements Business.ResultListener
{
    final AlarmTimerModel model;
    /**
     * The timer passed to update. It is kept so the success report can carry it back to the
     * listener.
     */
    final AlarmTimerBean bean;

    static {
        fixHelper.fixfunc(new int[]{17878, 17879, 17880, 17881});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AlarmTimerModel$2(final AlarmTimerModel model, final AlarmTimerBean bean) {
        this.model = model;
        this.bean = bean;
    }
    
    public void a(final BusinessResponse businessResponse, final Boolean result, final String s) {
        model.resultError(IAlarmModel.WHAT_ERROR, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
    
    public void b(final BusinessResponse businessResponse, final Boolean result, final String s) {
        // The Boolean is not examined. Whatever it holds, any onSuccess call reports this timer as
        // updated.
        model.resultSuccess(IAlarmModel.WHAT_UPDATED, bean);
    }

    @Override
    public void onFailure(final BusinessResponse businessResponse, final Object result, final String s) {
        // A result of another type than Boolean, other than null, throws ClassCastException here.
        a(businessResponse, (Boolean) result, s);
    }

    @Override
    public void onSuccess(final BusinessResponse businessResponse, final Object result, final String s) {
        b(businessResponse, (Boolean) result, s);
    }
}
