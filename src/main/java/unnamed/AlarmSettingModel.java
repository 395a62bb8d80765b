/*
 * Saves alarm timers for a device through one gwBusiness object, which is created with the model
 * and released in onDestroy. add and update each hand the request a new one-shot listener that
 * holds this model and the wrapper. That listener reports WHAT_SAVED or WHAT_ERROR through
 * BaseModel's resultSuccess and resultError.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.panel.alarm.model.IAlarmSettingModel;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

public class AlarmSettingModel extends BaseModel implements IAlarmSettingModel {
    static {
        fixHelper.fixfunc(new int[]{25609, 25610, 25611});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private GwBusiness gwBusiness = new GwBusiness();

    public AlarmSettingModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
    }

    @Override
    public void add(AlarmTimerWrapperBean bean) {
        // Sends the device id along with the timer. On success the listener writes the
        // server-assigned id into the timer.
        gwBusiness.addTimer(bean.getDevId(), bean.getTimer(), new AlarmSettingModel$1(this, bean));
    }

    @Override
    public void update(AlarmTimerWrapperBean bean) {
        // Only the timer is sent here, with no device id.
        gwBusiness.updateTimer(bean.getTimer(), new AlarmSettingModel$2(this, bean));
    }

    @Override
    public void onDestroy() {
        gwBusiness.onDestroy();
    }
}
