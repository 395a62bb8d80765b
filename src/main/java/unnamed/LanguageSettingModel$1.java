package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Network result listener bound to a LanguageSettingModel. It also keeps the boolean passed at
 * creation in val$spainSupport.
 */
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
    public native void onFailure(BusinessResponse businessResponse, Object result, String str);

    @Override
    public native void onSuccess(BusinessResponse businessResponse, Object result, String str);

    /**
     * Counterparts of onSuccess and onFailure that take the result as a Boolean.
     */
    public native void onSettingSaved(BusinessResponse businessResponse, Boolean result, String str);

    public native void onSettingSaveFailed(BusinessResponse businessResponse, Boolean result, String str);
}
