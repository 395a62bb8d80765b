/*
 * Lists four ways to add a device. Three of them go through HomeRouter by name, while the
 * Bluetooth row posts a DeviceTypeEventModel on the SDK's event bus instead.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;
import com.tuyasmart.stencil.event.type.DeviceTypeEventModel;

/** Add a device: scan its code, try the demo devices, or add a Bluetooth device. */
public class AddDeviceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        setTitle(R.string.add_device);
        String[] rows = {getString(R.string.config_scan), getString(R.string.config_demo), getString(R.string.config_ble),
                getString(R.string.config_camera)};
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Positions 0, 1 and 3 map to "scan", "taste_center" and "camera_wifi". Position 2,
            // the Bluetooth row, has a null slot in that array and never reaches it.
            if (position != 2) {
                new HomeRouter().a(this, new String[]{"scan", "taste_center", null, "camera_wifi"}[position]);
            } else {
                // The home screen opens the kind's add guide.
                DeviceTypeBeanWrapper type = new DeviceTypeBeanWrapper();
                type.setName(rows[2]);
                // The event carries the row's own label as its name and kind 2.
                type.setType(2);
                TuyaSdk.getEventBus().post(new DeviceTypeEventModel(type));
            }
        });
    }
}
