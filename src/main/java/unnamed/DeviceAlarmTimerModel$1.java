package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.bean.TimerTask;

/**
 * Callback holding its DeviceAlarmTimerModel; success delivers a TimerTask, and failure delivers a
 * code and a message string.
 */
class DeviceAlarmTimerModel$1 implements IGetTimerWithTaskCallback
{
    final DeviceAlarmTimerModel model;

    static {
        fixHelper.fixfunc(new int[]{28716, 28717});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DeviceAlarmTimerModel$1(final DeviceAlarmTimerModel model) {
        this.model = model;
    }
    
    @Override
    public native void onSuccess(final TimerTask task);
    
    @Override
    public native void onError(final String code, final String error);
}
