/*
 * Collects the SSID, the password and the hotspot choice, and passes them as extras to the camera
 * search through a navigation action.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tuyasmart.stencil.R;

/** Asks for the Wi-Fi that a new camera is to join, then opens the camera search. */
public class CameraWifiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_wifi);
        setTitle(R.string.camera_wifi_title);
        findViewById(R.id.wifi_next).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            // The SSID is trimmed, but the password keeps any leading and trailing spaces as
            // typed.
            extras.putString("config_ssid", ((EditText) findViewById(R.id.wifi_ssid)).getText().toString().trim());
            extras.putString("config_password", ((EditText) findViewById(R.id.wifi_password)).getText().toString());
            // config_hotspot is the extra CameraDevListConfigActivity reads to choose its
            // presenter.
            extras.putBoolean("config_hotspot", ((CheckBox) findViewById(R.id.wifi_hotspot)).isChecked());
            ActionParams params = new ActionParams("navigation", "camera_search");
            params.setContext(this);
            params.put("extras", extras);
            ActionRouter.getInstance().dispatch(params);
        });
    }
}
