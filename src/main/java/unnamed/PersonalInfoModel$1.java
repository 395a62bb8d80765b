/*
 * Callback for a nickname change. It reports the requested nickname as WHAT_NICKNAME, or the SDK's
 * code and message as WHAT_NICKNAME_FAILED.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.IReNickNameCallback;

class PersonalInfoModel$1 implements IReNickNameCallback
{
    final PersonalInfoModel model;
    /**
     * Kept from the request because onSuccess takes no arguments, yet the receiver of
     * WHAT_NICKNAME needs the new name.
     */
    final String nickName;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{11985, 11986});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PersonalInfoModel$1(final PersonalInfoModel model, final String nickName) {
        super();
        this.model = model;
        this.nickName = nickName;
    }
    
    @Override
    public void onError(final String code, final String error) {
        model.resultError(PersonalInfoModel.WHAT_NICKNAME_FAILED, code, error);
    }
    
    @Override
    public void onSuccess() {
        model.resultSuccess(PersonalInfoModel.WHAT_NICKNAME, nickName);
    }
}
