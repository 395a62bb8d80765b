package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tuya.smart.login.base.view.ILoginWithRegisterView;
import com.tuyasmart.stencil.R;

/** Welcome: register or log in. */
public class WelcomeActivity extends AppCompatActivity implements ILoginWithRegisterView {
    private RegisterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        presenter = new RegisterPresenter(this, this);
        findViewById(R.id.register).setOnClickListener(v -> presenter.a());
        findViewById(R.id.login).setOnClickListener(v -> presenter.b());
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
