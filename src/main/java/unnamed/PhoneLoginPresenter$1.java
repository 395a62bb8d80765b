/*
 * Result listener for the registration check that PhoneLoginPresenter.sendCode starts. Success
 * forwards the Boolean answer as MSG_PHONE_CHECKED, and failure wraps the response's error code
 * and message in a Result sent as MSG_CHECK_FAILURE. Both call the presenter's handleMessage
 * directly, on the thread that runs the listener, with a Message that has no target handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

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

    public void a(BusinessResponse response, Boolean result, String message) {
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter.MSG_CHECK_FAILURE,
                new Result(response.getErrorCode(), response.getErrorMsg())));
    }

    public void b(BusinessResponse response, Boolean result, String message) {
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter.MSG_PHONE_CHECKED, result));
    }

    @Override
    public void onFailure(BusinessResponse response, Object data, String message) {
        // The untyped data is cast to Boolean; the failure path ignores it.
        a(response, (Boolean) data, message);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object data, String message) {
        b(response, (Boolean) data, message);
    }
}
