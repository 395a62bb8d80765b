/*
 * Runs phone-number log-in with a verification code. sendCode checks the number and, unless a
 * countdown is running, requests a code and starts a 60-second CodeCountDownTimer that keeps the
 * resend control disabled. login checks the number and code and submits them. Both callbacks reach
 * handleMessage, which confirms the sent code, shows errors, stops the countdown when a code
 * request fails, and dispatches "action"/"home" after log-in. countryCode starts from the default
 * country and follows later picks.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.model.LoginWithPhoneModel;
import com.tuya.smart.login.base.view.ILoginWithPhoneView;
import com.tuyasmart.stencil.R;

public class  PhoneLoginPresenter2 extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24978, 24979, 24980, 24981, 24982, 24983, 24984, 24985, 24986, 24987, 24988});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All four values must differ, because one switch in handleMessage tells them apart.
     */
    static final int MSG_CODE_SENT = 1;
    static final int MSG_CODE_FAILURE = 2;
    static final int MSG_LOGIN_SUCCESS = 3;
    static final int MSG_LOGIN_FAILURE = 4;

    protected ILoginWithPhoneView view;
    protected Activity activity;
    /**
     * Sent with both the code request and the log-in. It is set in e and after a successful
     * country pick.
     */
    protected String countryCode;
    protected boolean codeSent;
    /**
     * Non-null exactly while a countdown runs. sendCode treats null as permission to request a
     * code, and g cancels the timer and sets it back to null.
     */
    private CountDownTimer countDownTimer;

    private String verifyCode;

    private LoginWithPhoneModel phoneModel;



    public PhoneLoginPresenter2(Context context, ILoginWithPhoneView view) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.phoneModel = new LoginWithPhoneModel(context, mHandler);
        this.view = view;
        // Sets countryCode before any request can be sent, so a and c never start with a null code
        // unless the default country has none.
        e();
    }

    protected void a(String countryCode, String phone) {
        phoneModel.getValidateCode(countryCode, phone, new PhoneLoginPresenter2$1(this));
        // The countdown starts as soon as the request is sent, without waiting for the reply. If
        // the request fails, MSG_CODE_FAILURE runs g, which stops the countdown and re-enables the
        // control.
        f();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CODE_SENT:
                codeSent = true;
                // The toast reads the number currently in the view, which differs from the one the
                // code went to if it was edited meanwhile.
                Toast.makeText(activity, activity.getString(R.string.login_code_sent, view.getPhone().trim()), Toast.LENGTH_SHORT).show();
                return true;
            case MSG_CODE_FAILURE:
                // Stops the countdown so a new code can be requested at once after the failure.
                g();
                // fall through: the error shows as for a failed log-in
            case MSG_LOGIN_FAILURE:
                Toast.makeText(activity, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
                return true;
            case MSG_LOGIN_SUCCESS:
                ActionParams params = new ActionParams("action", "home");
                params.setContext(activity);
                ActionRouter.getInstance().dispatch(params);
                return true;
            default:
                return super.handleMessage(msg);
        }
    }

    public boolean isPhone() {
        // Accepts only 5 to 15 digits after trimming. " 0123456789 " matches with 10 digits, while
        // "1234" is too short and "123-4567" fails on the hyphen.
        return view.getPhone().trim().matches("\\d{5,15}");
    }

    public void sendCode() {
        if (!isPhone()) {
            Toast.makeText(activity, R.string.login_phone_invalid, Toast.LENGTH_SHORT).show();
        } else if (countDownTimer == null) {
            a(countryCode, view.getPhone().trim());
        }
    }

    private void e() {
        CountryInfo country = CountryPickActivity.defaultCountry(activity);
        countryCode = country.code();
        view.setCountry(country.name(), country.code());
    }

    @Override
    public void onDestroy() {
        g();
        phoneModel.onDestroy();
        super.onDestroy();
    }

    public void c() {
        verifyCode = view.getCode().trim();
        // No checks are made here. login validates first, but c is public, so direct callers skip
        // those checks.
        phoneModel.login(countryCode, view.getPhone().trim(), verifyCode, new PhoneLoginPresenter2$2(this));
    }

    private void f() {
        // 60000 ms in total, with a tick every 1000 ms. The reference is kept so sendCode and g
        // can see and stop it.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        countDownTimer.start();
        // Shows 60 seconds right away and disables the control until g enables it again.
        view.setCountdown(activity.getString(R.string.login_resend_in, "60"), false);
    }

    public void login() {
        if (!isPhone()) {
            Toast.makeText(activity, R.string.login_phone_invalid, Toast.LENGTH_SHORT).show();
        } else if (view.getCode().trim().isEmpty()) {
            Toast.makeText(activity, R.string.login_code_empty, Toast.LENGTH_SHORT).show();
        } else {
            c();
        }
    }

    private void g() {
        // The timer is cancelled before the reference is cleared, so no later onTick overwrites
        // the restored text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Always resets the control to "get code" and enabled, even when no countdown was running.
        view.setCountdown(activity.getString(R.string.login_get_code), true);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode == CountryPickActivity.REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            // Both the field and the view are updated, so the next request uses the picked code.
            countryCode = data.getStringExtra("country_code");
            view.setCountry(data.getStringExtra("country_name"), countryCode);
        }
    }

    /**
     * An inner class so that it can reach view, activity and g of the enclosing presenter.
     */
    class CodeCountDownTimer extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{22971, 22972});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Rounds the remaining milliseconds up to whole seconds. For example, 59001 ms gives
            // 60, 59000 ms gives 59 and 1 ms gives 1, so 0 is never shown while running.
            view.setCountdown(activity.getString(R.string.login_resend_in, String.valueOf((l + 999) / 1000)), false);
        }

        @Override
        public void onFinish() {
            // Going through g clears countDownTimer, which lets sendCode accept the next request.
            g();
        }
    }
}
