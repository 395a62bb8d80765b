/*
 * Backs the account input screen. At construction it sets the view's mode from the launching
 * intent's "mode" extra (default 0) and shows the default country. a() checks the input and
 * dispatches the "account_confirm" navigation with account, password, country code, mode and
 * platform in an extras bundle, under the same keys AccountConfirmPresenter reads from its intent.
 * a(int, int, Intent) takes the result of the country picker.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.login.base.view.IAccountInputView;
import com.tuyasmart.stencil.R;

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

    public LoginPresenter(Activity context, IAccountInputView iAccountInputView) {
        this.activity = context;
        this.view = iAccountInputView;
        b();
    }

    private void b() {
        a(activity.getIntent().getIntExtra("mode", 0));
        CountryInfo country = CountryPickActivity.defaultCountry(activity);
        view.setCountry(country.name(), country.code());
    }

    public void a() {
        account = view.getAccount();
        password = view.getPassword();
        int mode = view.getMode();
        // && binds tighter than ||: the account must be non-empty in every mode, and the password
        // may be empty only in mode 1 (code login).
        if (account.isEmpty() || mode != 1 && password.isEmpty()) {
            Toast.makeText(activity, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("account", account);
        extras.putString("password", password);
        extras.putString("countryCode", view.getCountryCode());
        extras.putInt("mode", mode);
        // Platform 0 is an email address, 1 a phone number.
        extras.putInt("platform", account.contains("@") ? 0 : 1);
        ActionParams params = new ActionParams("navigation", "account_confirm");
        params.setContext(activity);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }


    public void a(int mode) {
        view.setMode(mode);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the country request updates the view; a cancel keeps the previous
        // country.
        if (requestCode == CountryPickActivity.REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            view.setCountry(data.getStringExtra("country_name"), data.getStringExtra("country_code"));
        }
    }
}
