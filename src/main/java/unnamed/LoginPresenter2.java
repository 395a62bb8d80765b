package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.model.LoginWithUsernameModel;
import com.tuya.smart.login.base.view.ILoginView;

/**
 * 登录逻辑
 *
 */
public class LoginPresenter2 extends BasePresenter {
    static {
        // Runs once when the class is loaded, before any constructor can run.
        fixHelper.fixfunc(new int[]{24824, 24825, 24826, 24827, 24828, 24829, 24830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected Activity activity;
    protected ILoginView view;
    private String username;
    private String password;


    private LoginWithUsernameModel usernameModel;

    public LoginPresenter2(Context context, ILoginView view) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.view = view;

        // Built before b() is called, so this field is already set when b() runs.
        usernameModel = new LoginWithUsernameModel(context, mHandler);

        b();
    }

    public native void a(String username, String password, int id);

    private native void b();

    @Override
    public native boolean handleMessage(Message msg);

    public native void a();

    private native void c();

    @Override
    public native void onDestroy();

    public native void a(int requestCode, int resultCode, Intent data);
}
