/*
 * Screen for building a scene: a name field, a list of conditions and a list of tasks, each row
 * with a remove button. The presence of "extra_scene_id" picks an editing presenter or a creating
 * one. Buttons and back presses go to that presenter, which fills the name and rows through the
 * ISceneEditView callbacks and asks for the leave dialog through showExitConfirm.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.scene.base.view.ISceneEditView;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ConditionReqBean;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.List;
import java.util.Map;

/** Creates a scene, or edits the one named by "extra_scene_id": a name, conditions and tasks. */
public class SceneEditActivity extends AppCompatActivity implements ISceneEditView {
    private SceneEditPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_edit);
        // Only the presence of the id matters here, not its value; the editing presenter is left
        // to read it.
        boolean edit = getIntent().hasExtra("extra_scene_id");
        setTitle(edit ? R.string.scene_edit : R.string.scene_create);
        presenter = edit ? new SceneTaskEditPresenter(this, this) : new SceneCreatePresenter(this, this);
        findViewById(R.id.scene_add_condition).setOnClickListener(v -> presenter.e());
        findViewById(R.id.scene_add_task).setOnClickListener(v -> presenter.f());
        findViewById(R.id.scene_save).setOnClickListener(v -> presenter.save());
        // c() is called only after every click listener is set, so nothing the presenter starts
        // can race with an unwired button.
        presenter.c();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen here. The presenter decides, and it can call
        // showExitConfirm, whose Leave button is what finishes.
        presenter.b();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setSceneName(String name) {
        ((EditText) findViewById(R.id.scene_name_input)).setText(name);
    }

    @Override
    public String getSceneName() {
        return ((EditText) findViewById(R.id.scene_name_input)).getText().toString();
    }

    @Override
    public void updateConditions(List<SceneDeviceConditionWapperBean> conditions) {
        ViewGroup rows = findViewById(R.id.scene_conditions);
        rows.removeAllViews();
        for (SceneDeviceConditionWapperBean wrapper : conditions) {
            ConditionReqBean condition = wrapper.getCondition();
            // String.valueOf turns a null entity name into the text "null" instead of throwing.
            StringBuilder text = new StringBuilder(String.valueOf(condition.getEntityName()));
            // Each expression must hold at least three items, printed in order with spaces between
            // them. For example, a list of "temp", ">", 25 after the name "Sensor" gives "Sensor
            // temp > 25".
            for (List<Object> expr : condition.getExpr()) {
                text.append(' ').append(expr.get(0)).append(' ').append(expr.get(1)).append(' ').append(expr.get(2));
            }
            // A row tap passes the wrapper to a() for editing, and its remove button passes it to
            // b().
            addRow(rows, text.toString(), v -> presenter.a(wrapper), v -> presenter.b(wrapper));
        }
    }

    @Override
    public void updateTasks(List<SceneDeviceTaskWapperBean> tasks) {
        ViewGroup rows = findViewById(R.id.scene_tasks);
        rows.removeAllViews();
        for (SceneDeviceTaskWapperBean wrapper : tasks) {
            // "Lamp: Switch true, Brightness 75", by the dps' names where the device is known.
            SceneTaskReqBean task = wrapper.getTask();
            // getDev can return null for a device the cache does not know; the names then fall
            // back to the raw dp keys.
            DeviceBean device = TuyaUser.getDeviceInstance().getDev(task.getEntityId());
            StringBuilder text = new StringBuilder(String.valueOf(task.getEntityName())).append(':');
            for (Map.Entry<String, Object> dp : task.getExecutorProperty().entrySet()) {
                SchemaBean schema = device == null ? null : device.getSchemaMap().get(dp.getKey());
                // The first dp follows the colon with a space and later ones get a comma. A task
                // with no dps shows just "Name:".
                text.append(text.charAt(text.length() - 1) == ':' ? " " : ", ")
                        .append(schema == null ? dp.getKey() : schema.getName()).append(' ').append(dp.getValue());
            }
            addRow(rows, text.toString(), v -> presenter.a(wrapper), v -> presenter.b(wrapper));
        }
    }

    private static void addRow(ViewGroup rows, String text, View.OnClickListener edit, View.OnClickListener remove) {
        // Both row lists share this layout, so conditions and tasks look alike.
        View row = LayoutInflater.from(rows.getContext()).inflate(R.layout.item_scene_edit_row, rows, false);
        ((TextView) row.findViewById(R.id.edit_row_text)).setText(text);
        row.setOnClickListener(edit);
        row.findViewById(R.id.edit_row_remove).setOnClickListener(remove);
        rows.addView(row);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.scene_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.scene_loading).setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showExitConfirm() {
        // Only the positive button finishes. The negative button has no listener, so it just
        // closes the dialog and leaves the edit in place.
        new AlertDialog.Builder(this).setMessage(R.string.scene_leave_confirm)
                .setPositiveButton(R.string.scene_leave, (dialog, which) -> finish())
                .setNegativeButton(R.string.scene_stay, null)
                .show();
    }
}
