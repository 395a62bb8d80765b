package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.login.base.view.IAccountConfirmView;

/**
 * Presenter for the account confirmation screen, holding account, password, country code and a
 * resend timer.
 */
public class AccountConfirmPresenter extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24779, 24780, 24781, 24782, 24783, 24784, 24785, 24786, 24787, 24788, 24789, 24790});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private String account;
    protected boolean codeSent;
    private CountDownTimer resendTimer;
    private String countryCode;
    private IAccountConfirmView view;
    private String password;
    private Activity activity;
    /**
     * Each callback is a field, created once per presenter before the constructor body runs.
     */
    private IRegisterCallback registerCallback = new IRegisterCallback() {
        static {
            fixHelper.fixfunc(new int[]{26998, 26999});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess(User user);

        @Override
        public native void onError(String code, String error);
    };
    private ILoginCallback loginCallback = new ILoginCallback() {
        static {
            fixHelper.fixfunc(new int[]{26966, 26967});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess(User user);

        @Override
        public native void onError(String code, String error);
    };
    private IResetPasswordCallback resetCallback = new IResetPasswordCallback() {
        static {
            fixHelper.fixfunc(new int[]{27127, 27128});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess();

        @Override
        public native void onError(String code, String error);
    };
    private IValidateCallback validateCallback = new IValidateCallback() {
        static {
            fixHelper.fixfunc(new int[]{27212, 27213});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess();

        @Override
        public native void onError(String code, String error);
    };

    /**
     * super runs first, then the field callbacks, then this body.
     */
    public AccountConfirmPresenter(Activity activity, IAccountConfirmView validateCodeView) {
        super(activity);
        this.view = validateCodeView;
        this.activity = activity;
        // Runs after view and activity are assigned, so it can read both.
        this.a(activity);
        // && binds tighter than ||: mode 1 always calls a(); mode 0 does only with platform 1;
        // mode 2 with platform 1 does not.
        if (this.view.getMode() == 1 || this.view.getMode() == 0 && this.view.getPlatform() == 1) {
            this.a();
        }

    }

    private native void a(Activity activity);

    public native void a();

    public native void b();

    protected native void a(String account, String code);

    private native String a(int resId, String arg);

    private native void d();

    private native void e();

    private native void f();

    private native void g();

    private native void h();

    public native boolean c();

    @Override
    public native boolean handleMessage(Message msg);

    /**
     * Inner class, so each timer holds its presenter, and through it the activity, until the timer
     * is unreachable.
     */
    class CodeCountDownTimer extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{12842, 12843});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * For example (60000, 1000) ticks about once a second for a minute, then calls onFinish.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onFinish();

        /**
         * millisUntilFinished counts down toward zero; the last tick can come before the interval
         * fully ends.
         */
        @Override
        public native void onTick(long millisUntilFinished);
    }
}
