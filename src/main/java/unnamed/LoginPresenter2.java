/*
 * Runs the username-and-password log-in screen. The constructor shows the default country.
 * a(username, password, id) checks the input and starts the login, whose callback feeds
 * handleMessage, which either dispatches "action"/"home" or shows the error. a() opens the account
 * screen in reset mode, and a(requestCode, resultCode, data) shows a country picked in
 * CountryPickActivity. onDestroy releases the model before the base presenter.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.model.LoginWithUsernameModel;
import com.tuya.smart.login.base.view.ILoginView;
import com.tuyasmart.stencil.R;

/**
 * 登录逻辑
 *
 */
public class LoginPresenter2 extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24824, 24825, 24826, 24827, 24828, 24829, 24830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Codes shared with LoginPresenter2$1. handleMessage tests them before the base class, so any
     * base-class message with the same what value would be taken as a log-in result.
     */
    static final int MSG_LOGIN_SUCCESS = 1;
    static final int MSG_LOGIN_FAILURE = 2;

    protected Activity activity;
    protected ILoginView view;
    /**
     * Kept trimmed. The password field below is kept exactly as typed.
     */
    private String username;
    private String password;


    private LoginWithUsernameModel usernameModel;

    public LoginPresenter2(Context context, ILoginView view) {
        // The context must be an Activity. Any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.view = view;

        usernameModel = new LoginWithUsernameModel(context, mHandler);

        // Runs after the view is stored, because b writes the default country into it.
        b();
    }

    public void a(String username, String password, int id) {
        // The name is trimmed before the empty check, so "   " counts as empty. The password is
        // not trimmed, so a password of spaces passes. A null argument throws
        // NullPointerException.
        this.username = username.trim();
        this.password = password;
        if (this.username.isEmpty() || password.isEmpty()) {
            Toast.makeText(activity, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // id is the number of the country the account belongs to.
        usernameModel.login(String.valueOf(id), this.username, password, new LoginPresenter2$1(this));
    }

    private void b() {
        CountryInfo country = CountryPickActivity.defaultCountry(activity);
        // Only shown in the view, not stored. The log-in uses the id argument of a instead.
        view.setCountry(country.name(), country.code());
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_LOGIN_SUCCESS) {
            c();
            return true;
        }
        if (msg.what == MSG_LOGIN_FAILURE) {
            // The cast relies on MSG_LOGIN_FAILURE carrying a Result, which LoginPresenter2$1
            // always supplies.
            Toast.makeText(activity, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.handleMessage(msg);
    }

    public void a() {
        // Forgot the password: the account screen in reset mode.
        Bundle extras = new Bundle();
        extras.putInt("mode", 2);
        ActionParams params = new ActionParams("navigation", "register");
        params.setContext(activity);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    /**
     * Dispatches "action"/"home" with the activity as context. It is private and reached only from
     * a successful log-in message.
     */
    private void c() {
        ActionParams params = new ActionParams("action", "home");
        params.setContext(activity);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    public void onDestroy() {
        usernameModel.onDestroy();
        // The model is released before the base presenter is torn down.
        super.onDestroy();
    }

    public void a(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored. The picked code only changes the
        // view, so the next log-in still uses the id given to a.
        if (requestCode == CountryPickActivity.REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            view.setCountry(data.getStringExtra("country_name"), data.getStringExtra("country_code"));
        }
    }
}
