/*
 * Account log-in screen whose buttons hand work either to LoginPresenter2 or to the action router.
 * Every activity result, including the country picker's, goes to the presenter, while setCountry
 * stores the dialing code that the log-in button parses. Code log-in dispatches the register route
 * with mode 1 in its extras, and SMS log-in dispatches phone_login with no extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import com.tuya.smart.login.base.view.ILoginView;
import com.tuyasmart.stencil.R;

/** Log in with account and password; links to the code and SMS log-ins and to a password reset. */
public class LoginActivity extends AppCompatActivity implements ILoginView {
    private LoginPresenter2 presenter;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.country).setOnClickListener(v -> CountryPickActivity.pick(this));
        // setCountry must have run before this tap. Until then countryCode is null, and
        // Integer.parseInt(null) throws NumberFormatException.
        findViewById(R.id.login).setOnClickListener(v -> presenter.a(
                ((EditText) findViewById(R.id.account)).getText().toString(),
                ((EditText) findViewById(R.id.password)).getText().toString(), Integer.parseInt(countryCode)));
        findViewById(R.id.forgot).setOnClickListener(v -> presenter.a());
        findViewById(R.id.code_login).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putInt("mode", 1);
            ActionParams params = new ActionParams("navigation", "register");
            params.setContext(this);
            params.put("extras", extras);
            ActionRouter.getInstance().dispatch(params);
        });
        findViewById(R.id.sms_login).setOnClickListener(v -> {
            ActionParams params = new ActionParams("navigation", "phone_login");
            params.setContext(this);
            ActionRouter.getInstance().dispatch(params);
        });
        // The presenter is created after the listeners are attached. This works because the
        // lambdas read it only when a button is tapped.
        presenter = new LoginPresenter2(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded unfiltered, so the presenter decides which request codes
        // matter.
        presenter.a(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setCountry(String name, String code) {
        countryCode = code;
        ((Button) findViewById(R.id.country)).setText(getString(R.string.country_format, name, code));
    }
}
