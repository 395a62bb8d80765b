package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.IValidateCallback;

/**
 * Validation callback bound to one PhoneLoginPresenter2; onSuccess takes no data, and onError
 * carries a code and a message string.
 */
class PhoneLoginPresenter2$1 implements IValidateCallback {
    final PhoneLoginPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{16078, 16079});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhoneLoginPresenter2$1(final PhoneLoginPresenter2 phoneLoginPresenter2) {
        this.presenter = phoneLoginPresenter2;
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onError(final String code, final String error);
}
