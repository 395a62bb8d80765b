package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Result listener holding the model and the AlarmTimerBean it was created for; both are final and
 * fixed at construction.
 */
class AlarmTimerModel$2 implements Business.ResultListener
{
    final AlarmTimerModel model;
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
    
    public native void a(final BusinessResponse businessResponse, final Boolean result, final String s);
    
    public native void b(final BusinessResponse businessResponse, final Boolean result, final String s);

    @Override
    public native void onFailure(final BusinessResponse businessResponse, final Object result, final String s);

    /**
     * The result arrives as Object, while the typed methods here take a Boolean.
     */
    @Override
    public native void onSuccess(final BusinessResponse businessResponse, final Object result, final String s);
}
