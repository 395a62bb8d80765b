/*
 * Result listener for LanguageSettingModel.loadPushStatus. On success it reads from the
 * PushStatusBean whether push is open. It stores that value under the push menu key through
 * saveMenu, so getMenuList shows it, and posts WHAT_PUSH with the same value. On failure it stores
 * nothing and posts WHAT_PUSH_FAILED with the response's error code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.push.PushStatusBean;

class LanguageSettingModel$2 implements Business.ResultListener {
    final LanguageSettingModel model;

    static {
        fixHelper.fixfunc(new int[]{27852, 27853, 27854, 27855});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LanguageSettingModel$2(LanguageSettingModel languageModel) {
        this.model = languageModel;
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object result, String str) {
        onPushStatusFailed(businessResponse, (PushStatusBean) result, str);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object result, String str) {
        onPushStatusLoaded(businessResponse, (PushStatusBean) result, str);
    }

    public void onPushStatusLoaded(BusinessResponse businessResponse, PushStatusBean pushStatusBean, String str) {
        // Only the target and the checked state matter to saveMenu, so the title and subtitle stay
        // null.
        MenuBean push = new MenuBean(null, null, LanguageSettingModel.PUSH);
        push.setChecked(pushStatusBean.isOpen());
        model.saveMenu(push);
        model.resultSuccess(LanguageSettingModel.WHAT_PUSH, pushStatusBean.isOpen());
    }

    public void onPushStatusFailed(BusinessResponse businessResponse, PushStatusBean pushStatusBean, String str) {
        model.resultError(LanguageSettingModel.WHAT_PUSH_FAILED, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }
}
