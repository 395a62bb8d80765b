/*
 * Lists the cameras a search finds and lets the user pick one. The presenter is an
 * ApConfigPresenter when the config_hotspot extra is true, and an ApModeConfigPresenter otherwise.
 * It drives the screen through the IDevListConfigView methods, and a tapped row or the stop button
 * is passed back to it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.camera.view.IDevListConfigView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches for cameras to add, with the Wi-Fi from the screen before: on the camera's own hotspot
 * ("config_hotspot") or in AP mode.
 */
public class CameraDevListConfigActivity extends AppCompatActivity implements IDevListConfigView {
    private DevListConfigPresenter presenter;
    /**
     * Holds the beans in the same order as the list rows, so a tapped position indexes straight
     * into it.
     */
    private final List<DeviceSearchBean> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_search);
        ((ListView) findViewById(R.id.config_list)).setOnItemClickListener((parent, view, position, id) ->
                presenter.onDeviceFound(devices.get(position)));
        findViewById(R.id.config_stop).setOnClickListener(v -> presenter.stopSearch());
        presenter = getIntent().getBooleanExtra("config_hotspot", false)
                ? new ApConfigPresenter(this, this) : new ApModeConfigPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setConfigTip(CharSequence tip, boolean show) {
        ((TextView) findViewById(R.id.config_tip)).setText(tip);
        findViewById(R.id.config_tip).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConfigTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showDevices(List<DeviceSearchBean> found) {
        // Cleared and refilled from found before the adapter is replaced, which keeps positions in
        // step with the names; an empty result shows an empty list.
        devices.clear();
        devices.addAll(found);
        List<String> names = new ArrayList<>();
        for (DeviceSearchBean device : found) {
            names.add(device.getName());
        }
        ((ListView) findViewById(R.id.config_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void showSearching(boolean searching) {
        findViewById(R.id.config_searching).setVisibility(searching ? View.VISIBLE : View.GONE);
        // Stop can be pressed only while a search is running.
        findViewById(R.id.config_stop).setEnabled(searching);
    }

    @Override
    public void showError(String error) {
        ((TextView) findViewById(R.id.config_error)).setText(error);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
