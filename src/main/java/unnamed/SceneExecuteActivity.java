/*
 * Runs the scene passed as JSON in "extra_scene" and shows each task's progress. The model gets
 * the activity's SafeHandler and posts messages to it. handleMessage then shows either an error or
 * the current done or running state and redraws every task row from model.getTasks().
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;

/** A scene's run: each task is ticked off as its device reports. */
public class SceneExecuteActivity extends AppCompatActivity implements Handler.Callback {
    /**
     * The SafeHandler is destroyed in onDestroy, so its messages reach handleMessage only while
     * the activity is alive.
     */
    private final SafeHandler handler = new SafeHandler(this);
    private SceneExecuteModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_execute);
        // The scene arrives as JSON text rather than a parcel; SceneListActivity writes it with
        // JSON.toJSONString.
        SceneReqBean scene = JSON.parseObject(getIntent().getStringExtra("extra_scene"), SceneReqBean.class);
        model = new SceneExecuteModel(this, handler, scene);
        setTitle(scene.getName());
        model.run(scene);
    }

    @Override
    public boolean handleMessage(Message msg) {
        TextView state = findViewById(R.id.execute_state);
        // An error replaces only the state text. The task rows keep whatever they last showed.
        if (msg.obj instanceof Result) {
            state.setText(((Result) msg.obj).getError());
            return true;
        }
        state.setText(model.isDone() ? R.string.scene_done : R.string.scene_running);
        ViewGroup tasks = findViewById(R.id.execute_tasks);
        // All rows are redrawn on every message, so the list always matches the model's tasks in
        // the model's order.
        tasks.removeAllViews();
        for (SceneTaskExecuteWrapper task : model.getTasks()) {
            TextView row = new TextView(this);
            // A task counts as done only when its status equals DONE; every other status shows as
            // waiting.
            boolean done = task.getStatus() == SceneTaskExecuteWrapper.DONE;
            row.setText(task.getTask().getEntityName() + ": " + getString(done ? R.string.scene_task_done : R.string.scene_task_waiting));
            tasks.addView(row);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The handler is destroyed before the model, so a message the model posts during its own
        // teardown is not delivered.
        handler.destroy();
        model.onDestroy();
        super.onDestroy();
    }
}
