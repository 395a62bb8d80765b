/*
 * Turns the phone log-in outcome into a Message for PhoneLoginPresenter2.handleMessage. Success
 * sends MSG_LOGIN_SUCCESS carrying the User. Failure sends MSG_LOGIN_FAILURE carrying a Result
 * built from the code and text.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;

class PhoneLoginPresenter2$2 implements ILoginCallback {
    final PhoneLoginPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{15881, 15882});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhoneLoginPresenter2$2(final PhoneLoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final User user) {
        // handleMessage is called directly, with no handler target, on the thread that calls
        // onSuccess.
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter2.MSG_LOGIN_SUCCESS, user));
    }

    @Override
    public void onError(final String code, final String error) {
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter2.MSG_LOGIN_FAILURE, new Result(code, error)));
    }
}
