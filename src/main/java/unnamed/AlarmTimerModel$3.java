/*
 * Receives the server's answer to AlarmTimerModel.remove. A failure becomes WHAT_ERROR with the
 * response's error code and message. A success becomes WHAT_REMOVED carrying the list position the
 * caller gave.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.alarm.model.IAlarmModel;

class AlarmTimerModel$3 implements Business.ResultListener
{
    final AlarmTimerModel model;
    final AlarmTimerBean bean;
    /**
     * List position passed to remove. It is never sent to the server and exists only to be echoed
     * back on success.
     */
    final int index;

    static {
        fixHelper.fixfunc(new int[]{17809, 17810, 17811, 17812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AlarmTimerModel$3(final AlarmTimerModel model, final AlarmTimerBean bean, final int index) {
        this.model = model;
        this.bean = bean;
        this.index = index;
    }
    
    public void a(final BusinessResponse businessResponse, final Boolean result, final String s) {
        model.resultError(IAlarmModel.WHAT_ERROR, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
    
    public void b(final BusinessResponse businessResponse, final Boolean result, final String s) {
        // Reports the position rather than the timer, so the listener identifies the removed row
        // by index. The Boolean result is not looked at.
        model.resultSuccess(IAlarmModel.WHAT_REMOVED, index);
    }

    @Override
    public void onFailure(final BusinessResponse businessResponse, final Object result, final String s) {
        a(businessResponse, (Boolean) result, s);
    }

    @Override
    public void onSuccess(final BusinessResponse businessResponse, final Object result, final String s) {
        // A non-Boolean, non-null result throws ClassCastException here.
        b(businessResponse, (Boolean) result, s);
    }
}
