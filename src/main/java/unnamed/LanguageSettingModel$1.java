/*
 * Result listener for LanguageSettingModel.setPushStatus; it holds the requested switch state. On
 * success it stores that state under the push menu key, so later menu lists show it, and posts
 * WHAT_PUSH with the state. On failure nothing is stored, so the stored state stays as it was, and
 * WHAT_PUSH_FAILED carries the response's error code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.MenuBean;

class LanguageSettingModel$1 implements Business.ResultListener {
    final LanguageSettingModel model;
    final boolean val$spainSupport;

    static {
        fixHelper.fixfunc(new int[]{27942, 27943, 27944, 27945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LanguageSettingModel$1(LanguageSettingModel model, boolean z) {
        this.model = model;
        this.val$spainSupport = z;
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object result, String str) {
        onSettingSaveFailed(businessResponse, (Boolean) result, str);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object result, String str) {
        onSettingSaved(businessResponse, (Boolean) result, str);
    }

    public void onSettingSaved(BusinessResponse businessResponse, Boolean result, String str) {
        // val$spainSupport holds the push switch's new state, which the cloud has now kept.
        MenuBean push = new MenuBean(null, null, LanguageSettingModel.PUSH);
        // The MenuBean only gives saveMenu the target "push" and the checked state; its title and
        // subtitle stay null.
        push.setChecked(val$spainSupport);
        model.saveMenu(push);
        model.resultSuccess(LanguageSettingModel.WHAT_PUSH, val$spainSupport);
    }

    public void onSettingSaveFailed(BusinessResponse businessResponse, Boolean result, String str) {
        model.resultError(LanguageSettingModel.WHAT_PUSH_FAILED, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
}
