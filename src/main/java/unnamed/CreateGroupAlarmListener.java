/*
 * Receives the cloud's answer to a group timer create. The untyped onSuccess and onFailure cast
 * the result to Integer and pass it to b or a, which report to the caller's
 * ICreateGroupAlarmCallback.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ICreateGroupAlarmCallback;

class CreateGroupAlarmListener implements Business.ResultListener {
    final ICreateGroupAlarmCallback callback;
    final AlarmTimerBean timerBean;

    final GroupAlarmApi api;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12616, 12617, 12618, 12619});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreateGroupAlarmListener(GroupAlarmApi api, ICreateGroupAlarmCallback callback, AlarmTimerBean timerBean) {
        this.api = api;
        this.callback = callback;
        this.timerBean = timerBean;
    }

    public void a(BusinessResponse businessResponse, Integer result, String error) {
        // The code and message come from the response, not from the parameters.
        callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, Integer result, String error) {
        // The cloud keeps the new timer under this id.
        timerBean.setId(result);
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object o, String s) {
        // The result object is cast to Integer on failure too.
        a(businessResponse, (Integer) o, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
        b(businessResponse, (Integer) o, s);
    }
}
