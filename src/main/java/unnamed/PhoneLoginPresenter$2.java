/*
 * Result listener for the code check that PhoneLoginPresenter.login starts. It has the same shape
 * as PhoneLoginPresenter$1, but success is reported as MSG_CODE_CHECKED, after which the presenter
 * continues the login if the answer is true. Failure becomes MSG_CHECK_FAILURE with the response's
 * error code and message. Each Message comes from Message.obtain with no target and goes straight
 * into handleMessage.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class PhoneLoginPresenter$2 implements Business.ResultListener {
    static {
        fixHelper.fixfunc(new int[]{10573, 10574, 10575, 10576});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final PhoneLoginPresenter presenter;

    PhoneLoginPresenter$2(PhoneLoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void a(BusinessResponse response, Boolean result, String message) {
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter.MSG_CHECK_FAILURE,
                new Result(response.getErrorCode(), response.getErrorMsg())));
    }

    public void b(BusinessResponse response, Boolean result, String message) {
        presenter.handleMessage(Message.obtain(null, PhoneLoginPresenter.MSG_CODE_CHECKED, result));
    }

    @Override
    public void onFailure(BusinessResponse response, Object data, String message) {
        a(response, (Boolean) data, message);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object data, String message) {
        b(response, (Boolean) data, message);
    }
}
