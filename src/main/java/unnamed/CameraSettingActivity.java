/*
 * Shows a camera's settings as a plain list whose row texts come from MenuBean values. The
 * CameraSettingPresenter is built from the launching intent, loads the rows, and reports back
 * through ICameraSettingView. A tapped row goes back to it along with this activity, and after a
 * removal the screen returns to HomeActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.camera.view.ICameraSettingView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/** A camera's settings: its name, its options, its firmware, and its removal. */
public class CameraSettingActivity extends AppCompatActivity implements ICameraSettingView {
    private CameraSettingPresenter presenter;
    /**
     * Kept in step with the list rows so a tap position maps to its MenuBean.
     */
    private final List<MenuBean> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting);
        setTitle(R.string.camera_settings);
        ((ListView) findViewById(R.id.camera_setting_list)).setOnItemClickListener((parent, view, position, id) -> presenter.onRowClick(rows.get(position), this));
        presenter = new CameraSettingPresenter(this, this, getIntent());
        presenter.loadSettings();
    }

    @Override
    public void showLoading() {
        findViewById(R.id.camera_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.camera_loading).setVisibility(View.GONE);
    }

    @Override
    public void updateSettingList(List<MenuBean> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        List<String> texts = new ArrayList<>();
        for (MenuBean row : rows) {
            // Switchable rows show the on or off string according to isChecked, and other rows
            // show their subtitle. A title of Name with subtitle Den becomes Name: Den, and a null
            // value leaves only the title.
            String value = row.isSwitchable() ? getString(row.isChecked() ? R.string.camera_on : R.string.camera_off) : row.getSubTitle();
            texts.add(value == null ? row.getTitle() : row.getTitle() + ": " + value);
        }
        ((ListView) findViewById(R.id.camera_setting_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemoved() {
        // Clearing the stack above HomeActivity keeps back from reaching the removed camera's
        // screens.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
