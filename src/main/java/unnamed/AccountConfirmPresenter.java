/*
 * Drives the verification-code screen for registering, logging in with a code, or resetting a
 * password, chosen by the view's mode (0, 1, anything else). The constructor reads account,
 * password and country code from the launching intent, and in mode 1, or in mode 0 with platform
 * 1, it requests a code at once. Each SDK callback turns its result into a message with one of the
 * MSG_ codes and posts it through mHandler; handleMessage maps those codes to state and UI
 * changes. A 60-second CountDownTimer governs resending: while resendTimer is non-null, b()
 * refuses a new send and c() asks before leaving.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.login.base.view.IAccountConfirmView;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.UserManager;
import com.tuyasmart.stencil.R;

public class AccountConfirmPresenter extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24779, 24780, 24781, 24782, 24783, 24784, 24785, 24786, 24787, 24788, 24789, 24790});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Message codes shared by the SDK callbacks and handleMessage. MSG_CODE_ERROR differs from
     * MSG_ERROR only in also resetting the countdown.
     */
    private static final int MSG_CODE_SENT = 1;
    private static final int MSG_CODE_ERROR = 2;
    private static final int MSG_LOGGED_IN = 3;
    private static final int MSG_RESET = 4;
    private static final int MSG_ERROR = 5;

    /**
     * Filled from the launching intent's extras by a(Activity). Any of these may be null if its
     * extra is missing, and each is passed to the SDK as it is.
     */
    private String account;
    /**
     * Set only when the SDK reports the code as sent, and never cleared in this class. Together
     * with a running resendTimer it makes c() show the leave dialog.
     */
    protected boolean codeSent;
    /**
     * Non-null while a countdown runs: d() sets it, and e() cancels and clears it. b() relies on
     * this to refuse a resend.
     */
    private CountDownTimer resendTimer;
    private String countryCode;
    private IAccountConfirmView view;
    private String password;
    private Activity activity;
    /**
     * The register and login callbacks both end in MSG_LOGGED_IN, so a successful registration
     * leads to the home screen just as a login does.
     */
    private IRegisterCallback registerCallback = new IRegisterCallback() {
        static {
            fixHelper.fixfunc(new int[]{26998, 26999});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess(User user) {
            mHandler.sendEmptyMessage(MSG_LOGGED_IN);
        }

        @Override
        public void onError(String code, String error) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ERROR, new Result(code, error)));
        }
    };
    private ILoginCallback loginCallback = new ILoginCallback() {
        static {
            fixHelper.fixfunc(new int[]{26966, 26967});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess(User user) {
            mHandler.sendEmptyMessage(MSG_LOGGED_IN);
        }

        @Override
        public void onError(String code, String error) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ERROR, new Result(code, error)));
        }
    };
    /**
     * Only a password reset ends in MSG_RESET, which shows a toast, returns to login and finishes
     * this screen.
     */
    private IResetPasswordCallback resetCallback = new IResetPasswordCallback() {
        static {
            fixHelper.fixfunc(new int[]{27127, 27128});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess() {
            mHandler.sendEmptyMessage(MSG_RESET);
        }

        @Override
        public void onError(String code, String error) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ERROR, new Result(code, error)));
        }
    };
    /**
     * This is the only callback for sending the code. Its failure uses MSG_CODE_ERROR so that the
     * countdown is cancelled and the user may resend at once.
     */
    private IValidateCallback validateCallback = new IValidateCallback() {
        static {
            fixHelper.fixfunc(new int[]{27212, 27213});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess() {
            mHandler.sendEmptyMessage(MSG_CODE_SENT);
        }

        @Override
        public void onError(String code, String error) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_CODE_ERROR, new Result(code, error)));
        }
    };

    public AccountConfirmPresenter(Activity activity, IAccountConfirmView validateCodeView) {
        super(activity);
        this.view = validateCodeView;
        this.activity = activity;
        this.a(activity);
        // Mode 1 (code login) always sends a code at once. Mode 0 (register) does so only for
        // platform 1, which LoginPresenter sets for an account without "@". Every other case waits
        // for a() or b().
        if (this.view.getMode() == 1 || this.view.getMode() == 0 && this.view.getPlatform() == 1) {
            this.a();
        }

    }

    private void a(Activity activity) {
        Intent intent = activity.getIntent();
        account = intent.getStringExtra("account");
        password = intent.getStringExtra("password");
        countryCode = intent.getStringExtra("countryCode");
    }

    /**
     * Maps the mode to the SDK code type (0 register, 1 login, anything else reset), requests the
     * code, and starts the countdown before the SDK answers. If the send fails, MSG_CODE_ERROR
     * cancels the countdown later.
     */
    public void a() {
        int type = view.getMode() == 0 ? UserManager.CODE_REGISTER
                : view.getMode() == 1 ? UserManager.CODE_LOGIN : UserManager.CODE_RESET;
        TuyaUser.getUserInstance().sendVerifyCode(countryCode, account, type, validateCallback);
        d();
    }

    /**
     * Resend entry point, ignored while the countdown runs, so this method requests at most one
     * code per 60 seconds.
     */
    public void b() {
        if (resendTimer == null) {
            a();
        }
    }

    /**
     * Submits the entered code, trimmed; a blank code only shows a toast. The mode picks the call:
     * register (with the intent's password), code login, or resetPassword (with the intent's
     * password).
     */
    protected void a(String account, String code) {
        if (code.trim().isEmpty()) {
            Toast.makeText(activity, R.string.login_code_empty, Toast.LENGTH_SHORT).show();
        } else if (view.getMode() == 0) {
            TuyaUser.getUserInstance().register(countryCode, account, password, code.trim(), registerCallback);
        } else if (view.getMode() == 1) {
            TuyaUser.getUserInstance().loginWithCode(countryCode, account, code.trim(), loginCallback);
        } else {
            TuyaUser.getUserInstance().resetPassword(countryCode, account, code.trim(), password, resetCallback);
        }
    }

    private String text(int resId, String arg) {
        return activity.getString(resId, arg);
    }

    private void d() {
        // Runs 60000 ms with 1000 ms ticks. The label starts at "60" with the flag false; e()
        // later sets the resend text with the flag true.
        resendTimer = new CodeCountDownTimer(60000, 1000);
        resendTimer.start();
        view.setCountdown(text(R.string.login_resend_in, "60"), false);
    }

    /**
     * Clearing the field is what lets b() send again. On the onFinish path the timer has already
     * ended, and the cancel only follows from the null check.
     */
    private void e() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        view.setCountdown(activity.getString(R.string.login_resend), true);
    }

    /**
     * Runs after a login or registration and dispatches the "home" action. Unlike g(), it does not
     * finish this activity.
     */
    private void f() {
        ActionParams params = new ActionParams("action", "home");
        params.setContext(activity);
        ActionRouter.getInstance().dispatch(params);
    }

    /**
     * Runs after a password reset: it shows a toast, dispatches navigation to login, then finishes
     * this screen.
     */
    private void g() {
        Toast.makeText(activity, R.string.login_password_reset, Toast.LENGTH_SHORT).show();
        ActionParams params = new ActionParams("navigation", "login");
        params.setContext(activity);
        ActionRouter.getInstance().dispatch(params);
        activity.finish();
    }

    /**
     * Cancels the timer before finishing, so no further tick updates the view of the closing
     * activity.
     */
    void h() {
        e();
        activity.finish();
    }

    /**
     * Returns true when it showed the dialog, meaning the caller should not leave yet. That
     * happens only after a code was sent and while the countdown still runs; otherwise it returns
     * false and does nothing.
     */
    public boolean c() {
        if (codeSent && resendTimer != null) {
            new AlertDialog.Builder(activity).setMessage(R.string.login_code_wait)
                    .setPositiveButton(R.string.login_wait, new AccountConfirmPresenter$5(this))
                    .setNegativeButton(R.string.login_leave, new AccountConfirmPresenter$6(this)).show();
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CODE_SENT:
                codeSent = true;
                // The account string fills the placeholder of the confirmation text.
                Toast.makeText(activity, text(R.string.login_code_sent, account), Toast.LENGTH_SHORT).show();
                return true;
            case MSG_LOGGED_IN:
                f();
                return true;
            case MSG_RESET:
                g();
                return true;
            case MSG_CODE_ERROR:
                // A failed send must not block the resend control for the rest of the 60 seconds.
                e();
                // fall through: the error shows as for any other request
            case MSG_ERROR:
                // msg.obj is the Result built by the failing callback, and its error text is shown
                // as it is.
                Toast.makeText(activity, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
                return true;
            default:
                // Codes not handled here go to BasePresenter.
                return super.handleMessage(msg);
        }
    }

    class CodeCountDownTimer extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{12842, 12843});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, it resets the same way a failed send does and offers a
            // resend.
            e();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole seconds: 59001 ms left gives (59001+999)/1000 = 60, and 59000 ms
            // gives 59. A tick with 1 ms left still shows 1.
            view.setCountdown(text(R.string.login_resend_in, String.valueOf((millisUntilFinished + 999) / 1000)), false);
        }
    }
}
