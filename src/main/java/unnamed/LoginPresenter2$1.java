/*
 * Turns the username log-in outcome into a Message for LoginPresenter2.handleMessage. Success
 * carries the User under MSG_LOGIN_SUCCESS. Failure wraps the code and text in a Result under
 * MSG_LOGIN_FAILURE.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;

class LoginPresenter2$1 implements ILoginCallback {
    final LoginPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{28728, 28729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginPresenter2$1(final LoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final User user) {
        // The message has no target handler and goes straight into handleMessage on the thread
        // that calls onSuccess, not through a queue.
        presenter.handleMessage(Message.obtain(null, LoginPresenter2.MSG_LOGIN_SUCCESS, user));
    }

    @Override
    public void onError(final String code, final String error) {
        presenter.handleMessage(Message.obtain(null, LoginPresenter2.MSG_LOGIN_FAILURE, new Result(code, error)));
    }
}
