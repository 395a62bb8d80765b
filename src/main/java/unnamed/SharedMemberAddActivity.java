package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tuya.smart.personal.base.view.share.ISharedMemberAddView;
import com.tuyasmart.stencil.R;

/** The person to share with; the extras say what they get. */
public class SharedMemberAddActivity extends AppCompatActivity implements ISharedMemberAddView {
    private SharedMemberBasePresenter presenter;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_add);
        Intent intent = getIntent();
        presenter = intent.hasExtra("intent_groupid") ? new GroupShareMemberAddPresenter(this, this)
                : intent.getStringArrayListExtra("intent_devids") != null ? new ShareDevMemberAddPresenter(this, this)
                : intent.hasExtra("intent_devids") ? new SharedMemberAddPresenter(this, this) : new SharedMemberBasePresenter(this, this);
        CountryInfo country = CountryPickActivity.defaultCountry(this);
        setCountry(country.name(), country.code());
        ((AutoCompleteTextView) findViewById(R.id.member_account))
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, presenter.b()));
        findViewById(R.id.member_country).setOnClickListener(v -> presenter.d());
        findViewById(R.id.member_contacts).setOnClickListener(v -> presenter.e());
        findViewById(R.id.member_submit).setOnClickListener(v -> presenter.add());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.a(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SharedMemberBasePresenter.REQUEST_CONTACT && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.c();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public String getAccount() {
        return text(R.id.member_account);
    }

    @Override
    public String getRemark() {
        return text(R.id.member_remark);
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void setAccount(String account) {
        ((EditText) findViewById(R.id.member_account)).setText(account);
    }

    @Override
    public void setCountry(String name, String code) {
        countryCode = code;
        ((Button) findViewById(R.id.member_country)).setText(getString(R.string.country_format, name, code));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
