/*
 * Extends PhoneLoginPresenter2 with two cloud checks for phone logins, made through
 * CameraBindHelper. sendCode first asks whether the phone number is registered, and only then lets
 * the base send a code; login first verifies the code, then calls c(). The results return through
 * PhoneLoginPresenter$1 and $2 as messages with codes 11 to 13, handled in handleMessage, and
 * every other code goes to the base.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.login.base.view.ILoginWithPhoneView;
import com.tuya.smart.sdk.UserManager;
import com.tuyasmart.stencil.R;

public class PhoneLoginPresenter extends PhoneLoginPresenter2 {
    static {
        fixHelper.fixfunc(new int[]{24912, 24913, 24914, 24915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * handleMessage passes every code outside these three to the base class, so the three must
     * stay distinct from the base's own codes.
     */
    static final int MSG_PHONE_CHECKED = 11;
    static final int MSG_CODE_CHECKED = 12;
    static final int MSG_CHECK_FAILURE = 13;

    private CameraBindHelper helper;

    public PhoneLoginPresenter(Context context, ILoginWithPhoneView view) {
        super(context, view);
        this.helper = new CameraBindHelper();
    }

    @Override
    public void sendCode() {
        // The code is sent only to a phone number that has an account.
        if (isPhone()) {
            helper.checkRegistered(countryCode, view.getPhone().trim(), new PhoneLoginPresenter$1(this));
        } else {
            super.sendCode();
        }
    }

    @Override
    public void login() {
        // The code is checked with the app's own request before the SDK logs in with it.
        String code = view.getCode().trim();
        // An empty code skips the check and goes straight to the base login.
        if (isPhone() && !code.isEmpty()) {
            helper.checkCode(countryCode, view.getPhone().trim(), code, UserManager.CODE_LOGIN, new PhoneLoginPresenter$2(this));
        } else {
            super.login();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only Boolean.TRUE counts as registered; false or null gets only the toast below.
        if (msg.what == MSG_PHONE_CHECKED && Boolean.TRUE.equals(msg.obj)) {
            super.sendCode();
        } else if (msg.what == MSG_PHONE_CHECKED) {
            Toast.makeText(activity, R.string.login_phone_unregistered, Toast.LENGTH_SHORT).show();
        } else if (msg.what == MSG_CODE_CHECKED && Boolean.TRUE.equals(msg.obj)) {
            c();
        } else if (msg.what == MSG_CHECK_FAILURE) {
            Toast.makeText(activity, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
        } else {
            return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The helper is released before the base class tears down.
        helper.onDestroy();
        super.onDestroy();
    }
}
