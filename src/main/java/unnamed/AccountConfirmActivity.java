/*
 * Shows the account from the "account" extra and hands the entered code to
 * AccountConfirmPresenter. The presenter reads the mode and platform extras through this view and
 * drives the resend button's text and enabled state. The presenter is built last in onCreate, and
 * the click lambdas only read it when a button is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.login.base.view.IAccountConfirmView;
import com.tuyasmart.stencil.R;

/** Enters the verification code that registers, logs in or resets the password. */
public class AccountConfirmActivity extends AppCompatActivity implements IAccountConfirmView {
    private AccountConfirmPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_confirm);
        String account = getIntent().getStringExtra("account");
        ((TextView) findViewById(R.id.account)).setText(account);
        findViewById(R.id.resend).setOnClickListener(v -> presenter.b());
        findViewById(R.id.submit).setOnClickListener(v ->
                presenter.a(account, ((EditText) findViewById(R.id.code)).getText().toString()));
        presenter = new AccountConfirmPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        // The presenter's c decides whether it takes the back press; the screen closes normally
        // only when c returns false.
        if (!presenter.c()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getMode() {
        // Both extras default to 0 when the caller did not set them.
        return getIntent().getIntExtra("mode", 0);
    }

    @Override
    public int getPlatform() {
        return getIntent().getIntExtra("platform", 0);
    }

    @Override
    public void setCountdown(String text, boolean resendEnabled) {
        Button resend = findViewById(R.id.resend);
        resend.setText(text);
        resend.setEnabled(resendEnabled);
    }
}
