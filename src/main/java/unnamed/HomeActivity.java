package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;

/** The home screen of the logged-in user. */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle(R.string.home_title);
        User user = TuyaUser.getUserInstance().getUser();
        ((TextView) findViewById(R.id.title)).setText(user == null ? "" : user.getNickName());
    }
}
