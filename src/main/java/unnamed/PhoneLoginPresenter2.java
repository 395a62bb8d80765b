package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.model.LoginWithPhoneModel;
import com.tuya.smart.login.base.view.ILoginWithPhoneView;

public class  PhoneLoginPresenter2 extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24978, 24979, 24980, 24981, 24982, 24983, 24984, 24985, 24986, 24987, 24988});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected ILoginWithPhoneView view;
    protected Activity activity;
    protected String countryCode;
    protected boolean codeSent;
    /**
     * Null until assigned; no timer exists at construction.
     */
    private CountDownTimer countDownTimer;

    private String verifyCode;

    private LoginWithPhoneModel phoneModel;



    public PhoneLoginPresenter2(Context context, ILoginWithPhoneView view) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.phoneModel = new LoginWithPhoneModel(context, mHandler);
        this.view = view;
        // Called last, so view, activity and phoneModel are all set when e() runs.
        e();
    }

    protected native void a(String countryCode, String phone);

    @Override
    public native boolean handleMessage(Message msg);

    public native boolean d();

    public native void a();

    private native void e();

    @Override
    public native void onDestroy();

    public native void c();

    private native void f();

    public native void b();

    private native void g();

    public native void a(int requestCode, int resultCode, Intent data);

    /**
     * Inner, non-static class, so each timer holds a reference to its enclosing presenter.
     */
    class CodeCountDownTimer extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{22971, 22972});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Both values are milliseconds, as CountDownTimer expects: the total duration and the
         * spacing between ticks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onTick(long l);

        @Override
        public native void onFinish();
    }
}
