package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.push.PushStatusBean;

/**
 * Network result listener bound to a LanguageSettingModel. Its result is a PushStatusBean.
 */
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
    public native void onFailure(BusinessResponse businessResponse, Object result, String str);

    @Override
    public native void onSuccess(BusinessResponse businessResponse, Object result, String str);

    /**
     * Counterparts of onSuccess and onFailure that take the result as a PushStatusBean.
     */
    public native void onPushStatusLoaded(BusinessResponse businessResponse, PushStatusBean pushStatusBean, String str);

    public native void onPushStatusFailed(BusinessResponse businessResponse, PushStatusBean pushStatusBean, String str);
}
