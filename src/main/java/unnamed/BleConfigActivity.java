/*
 * Drives BleConfigPresenter, which starts a search at once and again on each button press and
 * reads the Wi-Fi name and password through getSsid and getPassword. The presenter pushes found
 * devices, progress and success back into this view. The devices list and the adapter's labels are
 * filled in the same order, so a tapped position picks the matching BLEConfigDevBean. After
 * showSuccess the button is disabled, which also stops setScanning from changing the text.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.view.IBLEConfigView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of device's add guide (each kind that the app adds joins over Bluetooth LE): the Wi-Fi
 * it is to join, and the devices heard nearby; a tap adds one.
 */
public class BleConfigActivity extends AppCompatActivity implements IBLEConfigView {
    /**
     * Parallel to the adapter's rows: index i here is row i there.
     */
    private final List<BLEConfigDevBean> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView text;
    private EditText ssid;
    private EditText password;
    private Button action;
    private BleConfigPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        // The extra is a DeviceTypeBeanWrapper as JSON; without it the default title stays.
        String type = getIntent().getStringExtra("device_type");
        if (type != null) {
            setTitle(JSON.parseObject(type, DeviceTypeBeanWrapper.class).getName());
        }
        text = findViewById(R.id.config_text);
        ssid = findViewById(R.id.config_input);
        ssid.setHint(R.string.ble_ssid);
        password = findViewById(R.id.config_password);
        password.setVisibility(View.VISIBLE);
        action = findViewById(R.id.config_action);
        action.setText(R.string.ble_search);
        action.setOnClickListener(v -> presenter.startConfig());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.config_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> presenter.configDevice(devices.get(position)));
        presenter = new BleConfigPresenter(this, this);
        presenter.startConfig();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateDeviceList(List<BLEConfigDevBean> list) {
        devices.clear();
        devices.addAll(list);
        adapter.clear();
        for (BLEConfigDevBean device : list) {
            // Each row shows the product id, a dot, then the device's name.
            adapter.add(device.productId + " · " + device.name);
        }
    }

    @Override
    public void setScanning(boolean scanning) {
        // Once success has disabled the button, scan state no longer overwrites the success text.
        if (action.isEnabled()) {
            text.setText(scanning ? R.string.ble_scanning : R.string.ble_pick);
        }
    }

    @Override
    public void showProgress(String progress) {
        text.setText(progress);
    }

    @Override
    public void showSuccess(String devId) {
        text.setText(R.string.ble_success);
        // Disabling the button ends further searches from this screen.
        action.setEnabled(false);
    }

    @Override
    public String getSsid() {
        // The Wi-Fi name is trimmed, but the password is kept as typed.
        return ssid.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return password.getText().toString();
    }
}
