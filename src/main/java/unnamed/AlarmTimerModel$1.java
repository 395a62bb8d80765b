/*
 * Receives the timer-list reply started by AlarmTimerModel.load and forwards it to the model. On
 * failure, a reports WHAT_ERROR with the response's error code and message. On success, b reports
 * WHAT_LIST with the list exactly as received.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.alarm.model.IAlarmModel;

import java.util.ArrayList;

class AlarmTimerModel$1 implements Business.ResultListener
{
    final AlarmTimerModel model;

    static {
        fixHelper.fixfunc(new int[]{17898, 17899, 17900, 17901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AlarmTimerModel$1(final AlarmTimerModel model) {
        this.model = model;
    }
    
    public void a(final BusinessResponse businessResponse, final ArrayList<AlarmTimerBean> list, final String s) {
        model.resultError(IAlarmModel.WHAT_ERROR, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
    
    /**
     * The list is passed on without copying or checking. A null result reaches listeners as a null
     * payload.
     */
    public void b(final BusinessResponse businessResponse, final ArrayList<AlarmTimerBean> list, final String s) {
        model.resultSuccess(IAlarmModel.WHAT_LIST, list);
    }

    @Override
    public void onFailure(final BusinessResponse businessResponse, final Object result, final String s) {
        // This generic cast is unchecked. Elements are not checked here, so a wrong element type
        // only fails later, when an element is read as AlarmTimerBean.
        a(businessResponse, (ArrayList<AlarmTimerBean>) result, s);
    }

    @Override
    public void onSuccess(final BusinessResponse businessResponse, final Object result, final String s) {
        b(businessResponse, (ArrayList<AlarmTimerBean>) result, s);
    }
}
