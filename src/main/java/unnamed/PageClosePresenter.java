/*
 * Supplies a device panel's first props and closes the panel when told to. The constructor fixes a
 * page tag ("panel-" plus the device id) and a start time, then registers for page close events.
 * a() turns the cached DeviceBean into a Bundle of name, online state, dps keyed by id and by
 * schema name, and the schema itself. A close event for this device, or one naming no device,
 * finishes the activity once.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PageClosePresenter extends BasePresenter implements PageCloseEvent {
    private final Context context;
    private String pageTag;
    private long startTime;
    private String deviceId;
    /**
     * Set by the first matching close, so a repeated event does not finish the activity twice.
     */
    private boolean closed;

    static {
        fixHelper.fixfunc(new int[]{27373, 27374, 27375, 27376, 27377, 27378, 27379});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PageClosePresenter(Context ctx, String devId) {
        this.context = ctx;
        this.deviceId = devId;
        b();
        TuyaSdk.getEventBus().register(this);
    }

    private void b() {
        // Device abc, for example, gets the tag panel-abc.
        pageTag = "panel-" + deviceId;
        startTime = System.currentTimeMillis();
        closed = false;
    }

    public Bundle a() {
        // The panel's first props: the device, its dps by id and by name, and its schema.
        Bundle props = new Bundle();
        props.putString("devId", deviceId);
        props.putString("pageTag", pageTag);
        props.putLong("startTime", startTime);
        DeviceBean bean = TuyaUser.getDeviceInstance().getDev(deviceId);
        // With no cached bean, only devId, pageTag and startTime are set.
        if (bean != null) {
            props.putString("name", bean.getName());
            props.putBoolean("online", Boolean.TRUE.equals(bean.getIsOnline()));
            props.putBundle("dps", b(bean.getDps()));
            Map<String, Object> byName = new HashMap<>();
            for (SchemaBean schema : bean.getSchema()) {
                // A schema whose id has no dp gives null, which bundle() stores as the string
                // "null".
                byName.put(schema.getName(), bean.getDps().get(schema.getId()));
            }
            props.putBundle("dpValues", bundle(byName));
            props.putBundle("schema", a(bean.getSchemaMap()));
        }
        return props;
    }

    private Bundle b(Map<String, Object> dps) {
        return bundle(dps);
    }

    private Bundle bundle(Map<String, Object> dpValueMap) {
        Bundle values = new Bundle();
        for (Map.Entry<String, Object> dp : dpValueMap.entrySet()) {
            // Booleans stay booleans, and every Number is cut to an int: 21.7 becomes 21, and a
            // long past the int range wraps. Anything else, null included, becomes its string
            // form.
            if (dp.getValue() instanceof Boolean) {
                values.putBoolean(dp.getKey(), (Boolean) dp.getValue());
            } else if (dp.getValue() instanceof Number) {
                values.putInt(dp.getKey(), ((Number) dp.getValue()).intValue());
            } else {
                values.putString(dp.getKey(), String.valueOf(dp.getValue()));
            }
        }
        return values;
    }

    private Bundle a(Map<String, SchemaBean> dpSchemaMap) {
        Bundle schemas = new Bundle();
        for (SchemaBean schema : dpSchemaMap.values()) {
            Bundle dp = new Bundle();
            dp.putString("id", schema.getId());
            dp.putString("name", schema.getName());
            dp.putString("type", schema.getType());
            dp.putInt("min", schema.getMin());
            dp.putInt("max", schema.getMax());
            dp.putInt("step", schema.getStep());
            dp.putString("unit", schema.getUnit());
            if (schema.getRange() != null) {
                dp.putStringArrayList("range", new ArrayList<>(schema.getRange()));
            }
            // Keyed by dp id, so when two schemas share an id the last one wins.
            schemas.putBundle(schema.getId(), dp);
        }
        return schemas;
    }

    @Override
    public void onEvent(PageCloseEventModel pageCloseEventModel) {
        // A close for this device (or for every page, with no device) closes the panel once.
        String target = pageCloseEventModel.getDevId();
        // Only an Activity context can be finished; with any other context, closes do nothing.
        if (!closed && (target == null || target.equals(deviceId)) && context instanceof Activity) {
            closed = true;
            ((Activity) context).finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
