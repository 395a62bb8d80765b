/*
 * Receives the cloud's answer to a group timer update. The untyped callbacks cast the result to
 * Boolean and pass it to b or a, which report to the caller's IResultStatusCallback.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IResultStatusCallback;

class UpdateGroupAlarmListener implements Business.ResultListener {
    final IResultStatusCallback callback;

    final GroupAlarmApi api;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12494, 12495, 12496, 12497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateGroupAlarmListener(GroupAlarmApi api, IResultStatusCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    public void a(BusinessResponse businessResponse, Boolean result, String error) {
        // The code and message come from the response.
        callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public void b(BusinessResponse businessResponse, Boolean result, String error) {
        // Success carries no value; the Boolean result is not passed on.
        callback.onSuccess();
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object o, String s) {
        // The result object is cast to Boolean on failure too.
        a(businessResponse, (Boolean) o, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
        b(businessResponse, (Boolean) o, s);
    }
}
