/*
 * Value picker for a scene. With extra_operate_condition it uses LocationOperatePresenter, and
 * otherwise OperateBasePresenter; both fill the screen through updateList and setSummary. The
 * header appears only when the presenter calls showLocation, and its text comes from
 * setLocationCityName. Back shows a leave dialog when presenter.i() returns true and otherwise
 * closes through the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.scene.base.view.IOperateListView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.OperateBean;

import java.util.List;

/**
 * Sets one value: a task's dp ("extra_operate_action"), or a condition's operator and value
 * ("extra_operate_condition"), with the city of a weather condition. Save posts it back.
 */
public class OperateActivity extends AppCompatActivity implements IOperateListView {
    private OperateBasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_pick);
        findViewById(R.id.pick_loading).setVisibility(View.GONE);
        boolean condition = getIntent().hasExtra("extra_operate_condition");
        presenter = condition ? new LocationOperatePresenter(this, this) : new OperateBasePresenter(this, this);
        findViewById(R.id.pick_header).setOnClickListener(v -> presenter.pickCity());
        Button clear = findViewById(R.id.pick_action);
        clear.setText(R.string.scene_value_clear);
        // The clear button shows only for tasks; condition screens hide it.
        clear.setVisibility(condition ? View.GONE : View.VISIBLE);
        clear.setOnClickListener(v -> presenter.pickCity());
        findViewById(R.id.pick_save).setVisibility(View.VISIBLE);
        findViewById(R.id.pick_save).setOnClickListener(v -> presenter.save());
    }

    @Override
    public void onBackPressed() {
        // When the dialog appears, it decides: the negative button only dismisses it, so the
        // screen stays open.
        if (presenter.i()) {
            new AlertDialog.Builder(this).setMessage(R.string.scene_leave_confirm)
                    .setPositiveButton(R.string.scene_leave, (dialog, which) -> presenter.close())
                    .setNegativeButton(R.string.scene_stay, null)
                    .show();
        } else {
            presenter.close();
        }
    }

    @Override
    public void showLocation() {
        findViewById(R.id.pick_header).setVisibility(View.VISIBLE);
    }

    @Override
    public void setLocationCityName(String name) {
        ((TextView) findViewById(R.id.pick_header)).setText(getString(R.string.scene_city, name));
    }

    @Override
    public void updateList(List<OperateBean> options) {
        ViewGroup rows = findViewById(R.id.pick_rows);
        // Every update rebuilds all the rows, so the check mark always follows the presenter's
        // latest list.
        rows.removeAllViews();
        for (OperateBean option : options) {
            // Each row's tap hands its own OperateBean to the presenter.
            SceneDeviceActivity.addRow(rows, option.title, option.checked ? "✓" : "", v -> presenter.a(option));
        }
    }

    @Override
    public void setSummary(String summary) {
        ((TextView) findViewById(R.id.pick_summary)).setText(summary);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
