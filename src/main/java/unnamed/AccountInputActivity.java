/*
 * Collects an account, an optional password and a country code for LoginPresenter, which sets the
 * mode and the country back through this view. The country button opens CountryPickActivity, and
 * its result comes back through onActivityResult to the presenter. countryCode stays null until
 * setCountry runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.login.base.view.IAccountInputView;
import com.tuyasmart.stencil.R;

/** The account to register, to log in with a code, or to reset the password of. */
public class AccountInputActivity extends AppCompatActivity implements IAccountInputView {
    /**
     * Indexed by mode: 0 register, 1 code login, 2 reset, so setMode accepts only 0, 1 or 2.
     */
    private static final int[] TITLES = {R.string.account_title_register, R.string.account_title_code_login, R.string.account_title_reset};
    private LoginPresenter presenter;
    private int mode;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_input);
        findViewById(R.id.country).setOnClickListener(v -> CountryPickActivity.pick(this));
        findViewById(R.id.next).setOnClickListener(v -> presenter.a());
        presenter = new LoginPresenter(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, is passed on to the presenter.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.a(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public String getAccount() {
        // The account is trimmed, but the password is kept as typed, spaces included.
        return ((EditText) findViewById(R.id.account)).getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return ((EditText) findViewById(R.id.password)).getText().toString();
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        ((TextView) findViewById(R.id.title)).setText(TITLES[mode]);
        EditText password = findViewById(R.id.password);
        // Mode 1 hides the password field because that login uses a code; mode 2 asks for a new
        // password.
        password.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        password.setHint(mode == 2 ? R.string.new_password_hint : R.string.password_hint);
    }

    @Override
    public void setCountry(String name, String code) {
        countryCode = code;
        ((Button) findViewById(R.id.country)).setText(getString(R.string.country_format, name, code));
    }
}
