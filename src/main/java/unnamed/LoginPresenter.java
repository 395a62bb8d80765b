package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.login.base.view.IAccountInputView;

public class LoginPresenter extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24649, 24650, 24651, 24652});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private IAccountInputView view;
    private String account;
    private String password;
    private Activity activity;

    /**
     * No explicit super call, so BasePresenter's no-argument constructor runs;
     * AccountConfirmPresenter instead passes its activity.
     */
    public LoginPresenter(Activity context, IAccountInputView iAccountInputView) {
        this.activity = context;
        this.view = iAccountInputView;
        // Runs after activity and view are set; called earlier, it would see both null.
        b();
    }

    private native void b();

    public native void a();


    public native void a(int mode);

    public native void a(int requestCode, int resultCode, Intent data);
}
