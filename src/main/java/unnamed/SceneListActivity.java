/*
 * Scene list screen: each row shows the scene's name, its device status and an on/off switch, plus
 * a Run button. The list is loaded at start and again on every SceneListModifyEventModel. Each
 * load first refreshes the SDK's device cache, then calls model.load(), and the model answers
 * through the SafeHandler. Switching a scene on or off goes through model.toggle. A confirmed
 * switch is posted to the event bus, which reloads this list and any other registered listener,
 * such as the home tab.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.SceneListModifyEvent;
import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

import java.util.ArrayList;
import java.util.List;

/** The scene list: each scene with its devices' state and its switch; a tap edits it, Run runs it. */
public class SceneListActivity extends AppCompatActivity implements SceneListModifyEvent, Handler.Callback {
    /**
     * Indexed by status + 1, so statuses -1 to 3 map to the five strings in order. For example,
     * status 2 shows STATUS[3], the removed text. Any other status throws when its row is drawn.
     */
    private static final int[] STATUS = {R.string.scene_status_none, R.string.scene_status_ready,
            R.string.scene_status_offline, R.string.scene_status_removed, R.string.scene_status_some};
    /**
     * The adapter reads this list, which is refilled in place on each model message.
     */
    private final List<SceneListItem> items = new ArrayList<>();
    private final SafeHandler handler = new SafeHandler(this);
    private SceneListModel model;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_list);
        setTitle(R.string.scene_list_title);
        model = new SceneListModel(this, handler);
        adapter = new RowAdapter();
        ((ListView) findViewById(R.id.scene_list)).setAdapter(adapter);
        TuyaSdk.getEventBus().register(this);
        // The event argument is never read, so null is enough to run the first load.
        onEvent(null);
    }

    /** Loads the devices' state, then the scenes. */
    @Override
    public void onEvent(SceneListModifyEventModel event) {
        // The scenes load whether or not the device query succeeds, so an error still gives a
        // list, with statuses taken from whatever the cache holds.
        TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                model.load();
            }

            @Override
            public void onSuccess() {
                model.load();
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj instanceof Result) {
            Toast.makeText(this, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
        } else if (msg.what == SceneListModel.WHAT_ENABLED) {
            TuyaSdk.getEventBus().post(new SceneListModifyEventModel());
            return true;
        }
        // A refused switch shows the scenes as they are.
        items.clear();
        // Reached on an error and on every message other than WHAT_ENABLED, so the rows always
        // show what the model now holds.
        items.addAll(model.getItems());
        adapter.notifyDataSetChanged();
        return true;
    }

    private void open(String route, Bundle extras) {
        ActionParams params = new ActionParams("navigation", route);
        params.setContext(this);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    protected void onDestroy() {
        TuyaSdk.getEventBus().unregister(this);
        handler.destroy();
        model.onDestroy();
        super.onDestroy();
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so every view field and listener below is set again for
            // the current item.
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scene_row, parent, false);
            SceneListItem item = items.get(position);
            ((TextView) view.findViewById(R.id.scene_row_name)).setText(item.getName());
            ((TextView) view.findViewById(R.id.scene_row_status)).setText(STATUS[item.getStatus() + 1]);
            CompoundButton toggle = view.findViewById(R.id.scene_row_switch);
            // The listener is removed before setChecked. Otherwise binding a recycled row would
            // fire toggle for the wrong scene or for an unchanged one.
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(item.isEnabled());
            toggle.setOnCheckedChangeListener((button, checked) -> model.toggle(item));
            view.findViewById(R.id.scene_row_run).setOnClickListener(v -> {
                Bundle extras = new Bundle();
                // The whole scene is passed as JSON, so the run screen needs no second load.
                // SceneExecuteActivity parses it back into a SceneReqBean.
                extras.putString("extra_scene", JSON.toJSONString(model.getScene(item)));
                open("scene_execute", extras);
            });
            view.setOnClickListener(v -> {
                Bundle extras = new Bundle();
                // Editing passes only the id, whose presence puts SceneEditActivity into edit
                // mode.
                extras.putString("extra_scene_id", item.getSceneId());
                open("scene_edit", extras);
            });
            return view;
        }
    }
}
