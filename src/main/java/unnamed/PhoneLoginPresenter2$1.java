/*
 * Turns the verification-code request outcome into a Message for
 * PhoneLoginPresenter2.handleMessage. Success is MSG_CODE_SENT with no payload. Failure is
 * MSG_CODE_FAILURE carrying a Result built from the code and text.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.api.IValidateCallback;

class PhoneLoginPresenter2$1 implements IValidateCallback {
    final PhoneLoginPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{16078, 16079});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhoneLoginPresenter2$1(final PhoneLoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter2.MSG_CODE_SENT));
    }

    @Override
    public void onError(final String code, final String error) {
        // The Result is needed because handleMessage shows its error text in a toast.
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter2.MSG_CODE_FAILURE, new Result(code, error)));
    }
}
