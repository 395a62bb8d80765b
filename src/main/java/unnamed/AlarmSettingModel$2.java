/*
 * Receives the server's answer to updating an alarm timer and reports it through the owning model.
 * The Object result is cast to Boolean and handed to a on failure or b on success. a sends
 * WHAT_ERROR with the response's code and message, and b sends WHAT_SAVED with the wrapped timer.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.alarm.model.IAlarmSettingModel;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

class AlarmSettingModel$2 implements Business.ResultListener
{
    final AlarmSettingModel model;
    final AlarmTimerWrapperBean bean;

    static {
        fixHelper.fixfunc(new int[]{10484, 10485, 10486, 10487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AlarmSettingModel$2(final AlarmSettingModel model, final AlarmTimerWrapperBean bean) {
        this.model = model;
        this.bean = bean;
    }
    
    public void a(final BusinessResponse businessResponse, final Boolean result, final String s) {
        model.resultError(IAlarmSettingModel.WHAT_ERROR, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
    
    /**
     * The Boolean is not checked, and the timer is reported as it was sent. The code is
     * WHAT_SAVED, the same one add uses, so a listener cannot tell an update from an add by the
     * code alone.
     */
    public void b(final BusinessResponse businessResponse, final Boolean result, final String s) {
        model.resultSuccess(IAlarmSettingModel.WHAT_SAVED, bean.getTimer());
    }

    @Override
    public void onFailure(final BusinessResponse businessResponse, final Object result, final String s) {
        // A non-Boolean, non-null result would throw ClassCastException in this cast.
        a(businessResponse, (Boolean) result, s);
    }

    @Override
    public void onSuccess(final BusinessResponse businessResponse, final Object result, final String s) {
        b(businessResponse, (Boolean) result, s);
    }
}
