/*
 * Panel screen that builds its controls itself through ReactStandInHost and PanelReactPackage's
 * view managers. onCreate resolves the device id, reads the initial props from PageClosePresenter,
 * and calls build. build lays out the toolbar, top bar, optional drawing and map, and one labelled
 * control for each non-location dp. Control events and script emits come back through
 * onScriptCall: publish turns a control event into a dp value sent through the toolbar's
 * presenter, and a dpDataChange emit fetches dps again and redraws everything. The controls and
 * widgets maps link view ids and dp ids to schema entries.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.ReactStandInHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.event.BatteryChangedEvent;
import com.tuyasmart.stencil.event.type.BatteryEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A device's or a group's panel. Its script is not here: this screen does the script's part with
 * the React Native stand-in, building the panel from the package's view managers with the device's
 * props, publishing what a control changes and showing what the device reports.
 */
public class PanelActivity extends AppCompatActivity implements BatteryChangedEvent, ReactStandInHost.Listener {
    private PanelReactPackage reactPackage;
    ReactStandInHost host;
    private BasePanelPresenter presenter;
    private PageClosePresenter pageClosePresenter;
    private ToolbarViewManager toolbarManager;
    private View topBar;
    private String devId;
    /**
     * Maps a view id to its schema entry. onScriptCall uses the first argument to find which dp a
     * control event belongs to.
     */
    private final Map<Integer, Bundle> controls = new HashMap<>();
    /**
     * Maps a dp id to its control view. This map is walked on each dp refresh.
     */
    private final Map<String, View> widgets = new HashMap<>();
    private PanelDrawing drawing;
    private PanelMap map;
    /**
     * Switch dps collected in build and sent as JSON to the timer screen.
     */
    private final List<AlarmDpBean> timerDps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        long groupId = getIntent().getLongExtra("extra_panel_group_id", -1);
        // A group extra of -1 means a single device. A group has no device id of its own, so its
        // first device's id is used for it.
        devId = groupId == -1 ? getIntent().getStringExtra("extra_panel_dev_id")
                : TuyaUser.getDeviceInstance().getGroupBean(groupId).getDevIds().get(0);
        // The panel's "more" screen gets its extras, with a group's device for its voice assistants.
        getIntent().putExtra("extra_panel_dev_id", devId);
        reactPackage = new PanelReactPackage(this, devId);
        host = new ReactStandInHost(this, reactPackage);
        host.addListener(this);
        toolbarManager = (ToolbarViewManager) host.getManager("TYRCTToolbar");
        presenter = ToolbarViewManager.getPresenter(toolbarManager);
        pageClosePresenter = new PageClosePresenter(this, devId);
        Bundle props = pageClosePresenter.a();
        // For a group, the online flag from the props is replaced by GroupStatusUtil's answer for
        // the group.
        if (groupId != -1) {
            props.putBoolean("online", GroupStatusUtil.isOnline(TuyaUser.getDeviceInstance().getGroupBean(groupId)));
        }
        build(props);
    }

    private void build(Bundle props) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View toolbar = host.createView("TYRCTToolbar");
        host.setProp(toolbar, "title", presenter.name());
        host.setProp(toolbar, "showRightMenu", true);
        host.setProp(toolbar, "showBackIcon", true);
        root.addView(toolbar);
        topBar = host.createView("TYRCTTopBar");
        host.setProp(topBar, "centerText", getString(props.getBoolean("online") ? R.string.devicelist_online : R.string.devicelist_offline));
        // The top bar's clock opens the timers.
        host.setProp(topBar, "rightImage", "panel_timer");
        root.addView(topBar);
        Bundle schema = props.getBundle("schema");
        Map<String, Object> dps = new HashMap<>();
        // The dps bundle is copied into a map because drawing.show and map.show take a map.
        for (String id : props.getBundle("dps").keySet()) {
            dps.put(id, props.getBundle("dps").get(id));
        }
        drawing = PanelDrawing.of(host, schema);
        if (drawing != null) {
            root.addView(drawing.view);
            drawing.show(dps);
        }
        // The third argument is true only when the user's phone code is "86".
        map = PanelMap.of(host, schema, "86".equals(TuyaUser.getUserInstance().getUser().getPhoneCode()));
        if (map != null) {
            root.addView(map.view);
            map.show(dps);
        }
        // The TreeSet gives a stable control order. Ids sort as strings, so "10" comes before "2".
        for (String id : new TreeSet<>(schema.keySet())) {
            Bundle dp = schema.getBundle(id);
            if ("location".equals(dp.getString("type"))) {
                // The map shows it.
                continue;
            }
            if ("bool".equals(dp.getString("type"))) {
                // Only bool dps are offered to the timers.
                timerDps.add(new AlarmDpBean(id, dp.getString("name")));
            }
            TextView label = new TextView(this);
            label.setText(dp.getString("name"));
            root.addView(label);
            View widget = host.createView(manager(dp));
            // Controls are keyed by view id because script events report the view's id, not the
            // dp.
            controls.put(widget.getId(), dp);
            widgets.put(id, widget);
            show(dp, widget, props.getBundle("dps").get(id));
            root.addView(widget);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    /** The control for a dp: a switch, a wheel, a number picker or seek bar, or a colour picker. */
    private static String manager(Bundle dp) {
        switch (dp.getString("type")) {
            case "bool":
                return "TYRCTSwitchButton";
            case "enum":
                return "TYRCTLoopView";
            case "colour":
                return "TYRCTColorPicker";
            default:
                // A short range is picked number by number; a long one slides.
                return (dp.getInt("max") - dp.getInt("min")) / dp.getInt("step") <= 30 ? "TYRCTNumberPicker" : "TYRCTSeekBar";
        }
    }

    private void show(Bundle dp, View widget, Object value) {
        switch (manager(dp)) {
            case "TYRCTLoopView":
                List<String> range = dp.getStringArrayList("range");
                host.setProp(widget, "items", new JavaOnlyArray(range.toArray()));
                // The value's string form is looked up in the range; a value not in the range
                // gives -1.
                host.setProp(widget, "selectedIndex", range.indexOf(String.valueOf(value)));
                break;
            case "TYRCTNumberPicker":
                host.setProp(widget, "values", JavaOnlyMap.of("min", dp.getInt("min"), "max", dp.getInt("max"), "value", value));
                break;
            case "TYRCTSeekBar":
                host.setProp(widget, "minimumValue", dp.getInt("min"));
                host.setProp(widget, "maximumValue", dp.getInt("max"));
                host.setProp(widget, "step", dp.getInt("step"));
                host.setProp(widget, "value", value);
                break;
            case "TYRCTColorPicker":
                host.setProp(widget, "hue", value);
                break;
            default:
                host.setProp(widget, "value", value);
        }
    }

    @Override
    public void onScriptCall(String method, Object[] args) {
        if ("emit".equals(method)) {
            onDeviceEvent((String) args[0], args[1]);
            return;
        }
        Bundle dp = controls.get((Integer) args[0]);
        ReadableMap event = (ReadableMap) args[2];
        // A tap on the drawing's bulb toggles its first dp. The sent value is the opposite of the
        // cached one, and a missing value counts as off, so true is sent.
        if (drawing != null && drawing.isBulb((Integer) args[0])) {
            String id = drawing.dps[0].getString("id");
            publish(drawing.dps[0], (String) args[1],
                    JavaOnlyMap.of("value", !Boolean.TRUE.equals(TuyaUser.getDeviceInstance().getDev(devId).getDps().get(id))));
        } else if (map != null && map.onEvent((Integer) args[0], event)) {
            return;
        } else if (dp != null) {
            publish(dp, (String) args[1], event);
        } else if ("leftBack".equals(event.getString("type"))) {
            finish();
        } else if ("rightImage".equals(event.getString("type"))) {
            openTimers();
        }
    }

    /** The timers of this device or group; they can set its switches. */
    private void openTimers() {
        Bundle extras = new Bundle();
        extras.putString("devId", devId);
        // devId and gwId carry the same id.
        extras.putString("gwId", devId);
        // -1 is passed when this panel is not a group's.
        extras.putLong("groupId", getIntent().getLongExtra("extra_panel_group_id", -1));
        extras.putString("dpList", JSON.toJSONString(timerDps));
        ActionParams params = new ActionParams("alarm", new AlarmActionBusiness().route("list"));
        params.setContext(this);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    private void onDeviceEvent(String name, Object data) {
        if ("dpDataChange".equals(name)) {
            // Any data in the event is ignored; the presenter is asked for the current dps, and
            // then the drawing, the map and each control are redrawn.
            presenter.a(new IPropertyCallback<Map>() {
                @Override
                public void onSuccess(Map dps) {
                    if (drawing != null) {
                        drawing.show(dps);
                    }
                    if (map != null) {
                        map.show(dps);
                    }
                    for (Map.Entry<String, View> widget : widgets.entrySet()) {
                        // A dp missing from the reply is shown with a null value.
                        show(controls.get(widget.getValue().getId()), widget.getValue(), dps.get(widget.getKey()));
                    }
                }

                @Override
                public void onError(String code, String error) {
                    Toast.makeText(PanelActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            });
        } else if ("deviceInfoChange".equals(name)) {
            toolbarManager.a(presenter.name());
        } else if ("loading".equals(name) && Boolean.TRUE.equals(data)) {
            host.setProp(topBar, "centerText", getString(R.string.loading));
        } else if ("offlineViewVisible".equals(name)) {
            host.setProp(topBar, "centerText", getString(Boolean.TRUE.equals(data) ? R.string.devicelist_offline : R.string.devicelist_online));
        }
    }

    /** Publishes the dp a control changed; a value the device already has is its own report. */
    private void publish(Bundle dp, String eventName, ReadableMap event) {
        Object value;
        switch (manager(dp)) {
            case "TYRCTLoopView":
                value = dp.getStringArrayList("range").get(event.getInt("selectedIndex"));
                break;
            case "TYRCTSeekBar":
                // A seek bar publishes only when sliding ends, not on each intermediate value.
                if (!"topSlidingComplete".equals(eventName)) {
                    return;
                }
                // For example, 42.6 rounds to 43. The cast keeps the value an Integer for the
                // equals check below.
                value = (int) Math.round(event.getDouble("value"));
                break;
            case "TYRCTColorPicker":
                value = event.getInt("hue");
                break;
            case "TYRCTSwitchButton":
                value = event.getBoolean("value");
                break;
            default:
                value = event.getInt("value");
        }
        String id = dp.getString("id");
        // The value is compared with the device's cached dps, and equals also requires the same
        // boxed type.
        if (value.equals(TuyaUser.getDeviceInstance().getDev(devId).getDps().get(id))) {
            return;
        }
        JSONObject dps = new JSONObject();
        dps.put(id, value);
        presenter.a(dps.toJSONString(), new IControlCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
                Toast.makeText(PanelActivity.this, error, Toast.LENGTH_SHORT).show();
                // After a failed publish the controls are redrawn from freshly fetched dps, which
                // drops the rejected value from the screen.
                onDeviceEvent("dpDataChange", null);
            }
        });
    }

    @Override
    public void onEvent(BatteryEventModel model) {
        // Battery events change only the top bar's right text.
        host.setProp(topBar, "rightText", getString(R.string.panel_battery, model.getLevel()));
    }

    @Override
    protected void onDestroy() {
        pageClosePresenter.onDestroy();
        // The package is released after the page-close presenter and before the activity's own
        // teardown.
        reactPackage.release();
        super.onDestroy();
    }
}
