/*
 * Receives the cloud's list of a group's timers. The untyped callbacks cast the result to
 * ArrayList<AlarmTimerBean> and pass it to b or a, which report to the caller's
 * IGetGroupAlarmCallback.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;

import java.util.ArrayList;

class GetGroupAlarmListener implements Business.ResultListener {
    final IGetGroupAlarmCallback callback;

    final GroupAlarmApi api;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12712, 12713, 12714, 12715});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetGroupAlarmListener(GroupAlarmApi api, IGetGroupAlarmCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    public void a(BusinessResponse businessResponse, ArrayList<AlarmTimerBean> result, String error) {
        // The code and message come from the response.
        callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, ArrayList<AlarmTimerBean> result, String error) {
        // The list is handed on as received.
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object o, String s) {
        // An unchecked cast: the request is made to yield a list of timers.
        a(businessResponse, (ArrayList<AlarmTimerBean>) o, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
        b(businessResponse, (ArrayList<AlarmTimerBean>) o, s);
    }
}
