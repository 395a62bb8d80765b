/*
 * Shows the devices that can be picked for a scene and hands a tapped device's id to the
 * presenter. The presenter fills the screen through the ISceneDeviceListView callbacks:
 * updateDeviceList, showEmpty, hideLoading and showToast. The activity registers on the SDK event
 * bus in onCreate and unregisters in onDestroy, and any PageCloseEventModel that arrives in
 * between finishes it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.scene.base.view.ISceneDeviceListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.SceneDevBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.List;

/** Picks a device for a scene's task, or, with "extra_condition", one to watch; closes when it is set. */
public class SceneDeviceActivity extends AppCompatActivity implements ISceneDeviceListView, PageCloseEvent {
    private SceneDevicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_pick);
        // The same screen serves both uses, and only the title changes; "extra_condition" defaults
        // to false, so a missing extra means picking a task device.
        setTitle(getIntent().getBooleanExtra("extra_condition", false) ? R.string.scene_pick_condition_device : R.string.scene_pick_task_device);
        // The presenter is built after setContentView, so the views it may update through this
        // activity already exist.
        presenter = new SceneDevicePresenter(this, this);
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public void updateDeviceList(List<SceneDevBean> devices) {
        // Rows are rebuilt from scratch on each update, so a second list replaces the first rather
        // than adding to it.
        ViewGroup rows = findViewById(R.id.pick_rows);
        rows.removeAllViews();
        for (SceneDevBean device : devices) {
            // An online device gets an empty second line. A device whose isOnline is false or null
            // is marked offline.
            addRow(rows, device.name, Boolean.TRUE.equals(device.isOnline) ? "" : getString(R.string.scene_pick_offline),
                    v -> presenter.a(device.devId));
        }
    }

    /** A row of a scene picker: its title and a second line. */
    static void addRow(ViewGroup rows, String title, String text, View.OnClickListener click) {
        // Inflating with attachToRoot false keeps the parent's layout params on the row without
        // adding it, so addView below adds it exactly once.
        View row = LayoutInflater.from(rows.getContext()).inflate(android.R.layout.simple_list_item_2, rows, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(title);
        ((TextView) row.findViewById(android.R.id.text2)).setText(text);
        row.setOnClickListener(click);
        rows.addView(row);
    }

    @Override
    public void showEmpty() {
        // The empty message reuses the header view, which is made visible only here.
        TextView empty = findViewById(R.id.pick_header);
        empty.setText(R.string.scene_pick_no_device);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.pick_loading).setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEvent(PageCloseEventModel model) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no close event reaches the activity while its presenter is
        // being torn down.
        TuyaSdk.getEventBus().unregister(this);
        presenter.onDestroy();
        super.onDestroy();
    }
}
