package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tuya.smart.sdk.TuyaUser;

/** The app's start: the home screen while a user's session lasts, else the welcome screen. */
public class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionParams params = new ActionParams("action", TuyaUser.getUserInstance().isLogin() ? "home" : "welcome");
        params.setContext(this);
        ActionRouter.getInstance().dispatch(params);
        finish();
    }
}
