package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Raw ResultListener, so the framework calls onSuccess and onFailure with Object data.
 */
class PhoneLoginPresenter$1 implements Business.ResultListener {
    static {
        fixHelper.fixfunc(new int[]{10871, 10872, 10873, 10874});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final PhoneLoginPresenter presenter;

    PhoneLoginPresenter$1(PhoneLoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The Boolean-typed a and b are separate methods, not overrides, so data must be cast before
     * passing it to them.
     */
    public native void a(BusinessResponse response, Boolean result, String message);

    public native void b(BusinessResponse response, Boolean result, String message);

    @Override
    public native void onFailure(BusinessResponse response, Object data, String message);

    @Override
    public native void onSuccess(BusinessResponse response, Object data, String message);
}
