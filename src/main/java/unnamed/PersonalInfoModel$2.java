/*
 * Callback for logout that turns the SDK's result into handler messages: WHAT_LOGOUT with no
 * payload, or WHAT_LOGOUT_FAILED with the SDK's code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.ILogoutCallback;

class PersonalInfoModel$2 implements ILogoutCallback
{
    final PersonalInfoModel model;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{11907, 11908});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PersonalInfoModel$2(final PersonalInfoModel model) {
        super();
        this.model = model;
    }
    
    @Override
    public void onError(final String code, final String error) {
        model.resultError(PersonalInfoModel.WHAT_LOGOUT_FAILED, code, error);
    }
    
    @Override
    public void onSuccess() {
        // The payload is null; the message code alone tells the receiver that the session ended.
        model.resultSuccess(PersonalInfoModel.WHAT_LOGOUT, null);
    }
}
