/*
 * Presents the home device list. The constructor builds a DefaultShortcutConfig model that reports
 * to this presenter's handler, fills the scene rows through the action router, and calls
 * initEventBus; each later scene-list event fetches the scenes again. Handler messages carry
 * either the finished row list, which replaces the view's list, or a Result whose error is
 * toasted; any other message goes to the base presenter. Row taps end as navigation routes
 * dispatched through the router, and switch commands publish dps through the SDK's device or group
 * objects using the model's control callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.home.base.view.IBaseDeviceListFragmentView;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.event.SceneListModifyEvent;
import com.tuyasmart.stencil.event.type.HomePageChangeEventModel;
import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

import java.util.List;

/** The home device list's presenter: its model keeps the rows, its taps go to panels and devices. */
public class HomeDeviceListPresenter extends DeviceListPresenter implements SceneListModifyEvent {

    public HomeDeviceListPresenter(BaseFragment fragment, IBaseDeviceListFragmentView view) {
        super(fragment, view);
        model = new DefaultShortcutConfig(context, mHandler);
        model.a();
        loadScenes();
        initEventBus();
    }

    /** Loads the account's devices, groups and scenes again. */
    public void reload() {
        model.a();
        loadScenes();
    }

    @Override
    public void onEvent(SceneListModifyEventModel event) {
        loadScenes();
    }

    /** The scene rows: the scene module answers with the account's scenes. */
    private void loadScenes() {
        // invokeSync asks the scene module synchronously for a JSONArray. A null answer leaves the
        // current scene rows as they are instead of clearing them.
        List<Object> scenes = ActionRouter.getInstance().invokeSync(new ActionParams("scene", "scenes"), JSONArray.class);
        if (scenes != null) {
            model.a(scenes);
        }
    }

    /**
     * setShortcut uses this cast of the model's manager to toggle a shortcut row.
     */
    ShortcutConfig shortcuts() {
        return (ShortcutConfig) model.manager;
    }

    public void setShortcut(String name, boolean enabled) {
        shortcuts().setShortcutEnabled(name, enabled);
        // The view is refreshed at once from model.items(), so a toggle shows without waiting for
        // a MSG_LIST message.
        view.updateList(model.items());
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        // MSG_LIST carries the whole row list, so the view's list is replaced rather than patched.
        if (msg.what == DeviceListModel.MSG_LIST) {
            view.updateList((List<ExpandableItem>) msg.obj);
        } else if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else {
            return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    protected void openDetail(int type, Object data) {
        // 4: a device's panel; 3 and 5: a group's (5 when it is shared with the user).
        Bundle extras = new Bundle();
        // For example, a device whose product id is "camera" goes to camera_panel, and any other
        // device goes to device_panel. Both routes get the dev id and the BLE uuid.
        if (type == 4) {
            extras.putString("extra_panel_dev_id", ((DeviceBean) data).getDevId());
            extras.putString("extra_panel_ble_uuid", ((DeviceBean) data).getUuid());
            open("camera".equals(((DeviceBean) data).getProductId()) ? "camera_panel" : "device_panel", extras);
        } else {
            extras.putLong("extra_panel_group_id", ((GroupBean) data).getId());
            extras.putString("extra_panel_name", ((GroupBean) data).getName());
            open("group_panel", extras);
        }
    }

    @Override
    protected void openExtend(Object data) {
        Bundle extras = new Bundle();
        if (data instanceof DeviceBean) {
            extras.putString("extra_panel_dev_id", ((DeviceBean) data).getDevId());
            extras.putString("extra_panel_name", ((DeviceBean) data).getName());
        } else {
            extras.putLong("extra_panel_group_id", ((GroupBean) data).getId());
            extras.putString("extra_panel_name", ((GroupBean) data).getName());
            // A group is sent with its first device's id. extra_panel_more_panel is set only for
            // groups.
            extras.putString("extra_panel_dev_id", ((GroupBean) data).getDevIds().get(0));
            extras.putInt("extra_panel_more_panel", 2);
        }
        open("panel_more", extras);
    }

    private void open(String route, Bundle extras) {
        ActionParams params = new ActionParams("navigation", route);
        // The navigation starts from the current activity, and the extras travel under the single
        // key "extras".
        params.setContext(activity);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    protected void showScenePage() {
        // The switch to the scene page goes through the SDK event bus as a
        // HomePageChangeEventModel built with 1, for whichever listener handles home page changes.
        TuyaSdk.getEventBus().post(new HomePageChangeEventModel(1));
    }

    @Override
    protected void switchDevice(String devId, String dps) {
        // The dps string is published as given. Its success or failure is reported to the model's
        // controlCallback, the same callback switchGroup uses.
        new TuyaDevice(devId).publishDps(dps, model.controlCallback);
    }

    @Override
    protected void switchGroup(long groupId, String dps) {
        TuyaGroup.newGroupInstance(groupId).publishDps(dps, model.controlCallback);
    }

    @Override
    public void onDestroy() {
        // The model is released before the base presenter's teardown.
        model.onDestroy();
        super.onDestroy();
    }
}
