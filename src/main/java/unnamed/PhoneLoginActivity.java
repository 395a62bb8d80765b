/*
 * Runs the phone-and-code login screen as a thin view. The country, get-code and login buttons
 * call into the presenter. The presenter reads the typed phone and code back through getPhone and
 * getCode, and it drives the country label and the get-code button. The country picker's answer
 * comes back through onActivityResult and is handed over unchanged.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import com.tuya.smart.login.base.view.ILoginWithPhoneView;
import com.tuyasmart.stencil.R;

/** Log in with a phone number and the SMS code sent to it. */
public class PhoneLoginActivity extends AppCompatActivity implements ILoginWithPhoneView {
    private PhoneLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        findViewById(R.id.country).setOnClickListener(v -> CountryPickActivity.pick(this));
        findViewById(R.id.get_code).setOnClickListener(v -> presenter.sendCode());
        findViewById(R.id.login).setOnClickListener(v -> presenter.login());
        presenter = new PhoneLoginPresenter(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed over with its request code, result code and data as received.
        presenter.a(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public String getPhone() {
        return ((EditText) findViewById(R.id.phone)).getText().toString();
    }

    @Override
    public String getCode() {
        return ((EditText) findViewById(R.id.code)).getText().toString();
    }

    /**
     * Fills the country_format string with the name first, then the code.
     */
    @Override
    public void setCountry(String name, String code) {
        ((Button) findViewById(R.id.country)).setText(getString(R.string.country_format, name, code));
    }

    /**
     * Sets the get-code button's label and whether it can be tapped in one call; this class keeps
     * no timer of its own.
     */
    @Override
    public void setCountdown(String text, boolean getCodeEnabled) {
        Button getCode = findViewById(R.id.get_code);
        getCode.setText(text);
        getCode.setEnabled(getCodeEnabled);
    }
}
