package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.tuya.smart.login.base.view.ILoginWithRegisterView;
import com.tuyasmart.stencil.R;

/** Welcome: register or log in, or choose the app's language first. */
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
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.string.setting_language, 0, R.string.setting_language);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.setting_language) {
            new SettingPresenter(this).showLanguageDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
