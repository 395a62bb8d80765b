package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.scene.base.view.IConditionListView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ConditionReqBean;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

/**
 * A scene's task on a device ("extra_dev_id"), or a condition on a device ("extra_condition") or on
 * the weather (no device: it also leads to a device); "extra_scene_task" or "extra_scene_condition"
 * edits one. A row opens its value screen; Save posts them.
 */
public class FuncListActivity extends AppCompatActivity implements IConditionListView {
    private FuncListPresenter tasks;
    private ConditionListBasePresenter conditions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_pick);
        Intent intent = getIntent();
        String condition = intent.getStringExtra("extra_scene_condition");
        if (intent.hasExtra("extra_scene_task")) {
            tasks = new TaskFuncListPresenter(this, this);
        } else if (condition != null) {
            conditions = JSON.parseObject(condition, ConditionReqBean.class).getEntityType() == 3
                    ? new ConditionEditPresenter(this, this) : new ConditionFuncPresenter(this, this);
        } else if (!intent.hasExtra("extra_dev_id")) {
            conditions = new ConditionAddPresenter(this, this);
            Button device = findViewById(R.id.pick_action);
            device.setText(R.string.scene_pick_device);
            device.setVisibility(View.VISIBLE);
            device.setOnClickListener(v -> {
                Bundle extras = new Bundle();
                extras.putBoolean("extra_condition", true);
                SceneDeviceBasePresenter.open(this, "scene_device", extras);
                finish();
            });
        } else if (intent.getBooleanExtra("extra_condition", false)) {
            conditions = new FuncListDevicePresenter(this, this);
        } else {
            tasks = new ActionListPresenter(this, this);
        }
        setTitle(tasks != null ? R.string.scene_pick_task
                : conditions instanceof ConditionPresenter ? R.string.scene_pick_weather : R.string.scene_pick_condition);
        findViewById(R.id.pick_save).setVisibility(View.VISIBLE);
        findViewById(R.id.pick_save).setOnClickListener(v -> {
            if (tasks != null) {
                tasks.d();
            } else {
                conditions.b();
            }
        });
        if (tasks != null) {
            tasks.a();
        } else {
            conditions.a();
        }
    }

    @Override
    public void updateList(List<MenuBean> rows) {
        ViewGroup list = findViewById(R.id.pick_rows);
        list.removeAllViews();
        for (MenuBean row : rows) {
            SceneDeviceActivity.addRow(list, row.getTitle(), row.getSubTitle(), v -> {
                if (tasks != null) {
                    tasks.a(this, row);
                } else {
                    conditions.a(this, row);
                }
            });
        }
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
    protected void onDestroy() {
        if (tasks != null) {
            tasks.onDestroy();
        } else {
            conditions.onDestroy();
        }
        super.onDestroy();
    }
}
