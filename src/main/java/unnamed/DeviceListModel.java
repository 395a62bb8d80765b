/*
 * Model behind the device list. It loads devices and groups from the SDK, keeps a TuyaDevice
 * listener for each device, and turns each change into a row update in the DeviceDataManager that
 * its subclass supplies. Results go out through resultSuccess with MSG_LIST and the current row
 * list; failures go out through resultError with MSG_LOAD_ERROR or MSG_CONTROL_ERROR. A dp or
 * online change updates only that device's row and the rows of groups that contain it. An info or
 * network change reloads every row.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.bean.DeviceOperateBean;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.GroupCache;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceListModel extends BaseModel {
    /**
     * Registered on each TuyaDevice that b(devId) creates; every callback publishes the full row
     * list after its update.
     */
    protected IDevListener devListener = new IDevListener() {
        static {
            fixHelper.fixfunc(new int[]{27267, 27268, 27269, 27270, 27271});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onDpUpdate(String devId, String dpStr) {
            a(devId, dpStr);
            resultSuccess(MSG_LIST, items());
        }

        @Override
        public void onDevInfoUpdate(String devId) {
            // reload runs loadData, which rebuilds every row from the SDK cache.
            resultSuccess(MSG_LIST, reload());
        }

        @Override
        public void onRemoved(String devId) {
            // Removes the device entry and its row, then publishes the shorter list.
            manager.a(devId);
            resultSuccess(MSG_LIST, items());
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
            // A null dps string goes through the same path as a dp update; the online value is
            // read from the SDK cache, not from this argument.
            a(devId, null);
            resultSuccess(MSG_LIST, items());
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
            resultSuccess(MSG_LIST, reload());
        }
    };
    IControlCallback controlCallback = new IControlCallback() {
        static {
            fixHelper.fixfunc(new int[]{27366, 27367});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess() {
            // The device reports its new dps, which update the row.
        }

        @Override
        public void onError(String code, String error) {
            // A failed control is reported as MSG_CONTROL_ERROR with the SDK's code and message.
            resultError(MSG_CONTROL_ERROR, code, error);
        }
    };
    public static final int MSG_LIST = 1;
    public static final int MSG_LOAD_ERROR = 2;
    public static final int MSG_CONTROL_ERROR = 3;

    /**
     * createManager runs inside this class's constructor, before a subclass's own field
     * initialisers, so it must not depend on them.
     */
    protected DeviceDataManager manager;
    /**
     * One TuyaDevice per listened device, released by onDestroy; groups holds GroupCache wrappers
     * used to find the groups that contain a device.
     */
    protected List<TuyaDevice> devices;
    protected List<GroupCache> groups;

    static {
        fixHelper.fixfunc(new int[]{22474, 22475, 22476, 22477, 22478, 22479, 22480, 22481, 22482, 22483, 22484, 22485,
                22486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DeviceListModel(Context ctx, SafeHandler safeHandler)
    {
        super(ctx, safeHandler);
        devices = new ArrayList();
        groups = new ArrayList();
        manager = createManager();
    }

    protected  abstract  DeviceDataManager  createManager();
    /**
     * Each call adds another listening device, so a() calls onDestroy first to avoid registering
     * listeners twice.
     */
    private void b(String devId) {
        TuyaDevice device = new TuyaDevice(devId);
        device.registerDevListener(devListener);
        devices.add(device);
    }
    /**
     * Returns the device row's position in the current list, or -1 when no row has the key
     * "dev-"+devId; group rows containing the device are updated either way.
     */
    public int a(String devId,String rawDps) {
        // The SDK's cache already holds rawDps; the rows are rebuilt from it.
        ExpandableItem row = manager.find("dev-" + devId);
        if (row != null) {
            manager.updateItem(row);
        }
        for (GroupCache group : groups) {
            // A device in several groups updates each of those groups' rows.
            if (group.getGroupBean().getDevIds().contains(devId)) {
                a(group.getGroupBean().getId(), devId);
            }
        }
        return row == null ? -1 : manager.items().indexOf(row);
    }

    /**
     * On success it releases the old per-device listeners before registering new ones, then
     * rebuilds the group caches and all rows. Calling it again therefore replaces the listeners
     * rather than adding to them.
     */
    protected void a() {
        TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                resultError(MSG_LOAD_ERROR, code, error);
            }

            @Override
            public void onSuccess() {
                onDestroy();
                for (DeviceBean device : TuyaUser.getDeviceInstance().getDevList()) {
                    b(device.getDevId());
                }
                groups.clear();
                for (GroupBean group : TuyaUser.getDeviceInstance().getGroupList()) {
                    GroupCache cache = new GroupCache();
                    cache.setGroupBean(group);
                    groups.add(cache);
                }
                resultSuccess(MSG_LIST, reload());
            }
        });
    }
    protected void a(List<Object> items) {
        manager.a(items);
        resultSuccess(MSG_LIST, items());
    }
    public void b(ExpandableItem data) {
        manager.updateItem(data);
        resultSuccess(MSG_LIST, items());
    }
    public DeviceOperateBean a(String devId) {
        // devId is the row's key.
        return manager.d(devId);
    }
    public DpOperateBean a(DeviceOperateBean deviceOperateBean, String dpId) {
        return manager.a(deviceOperateBean, dpId);
    }
    public Object a(ExpandableItem data) {
        return manager.a(data);
    }
    /**
     * Returns the group row's index after rebuilding it, or -1 when no row has the key
     * "group-"+groupId.
     */
    public int a(long groupId,String devId) {
        ExpandableItem row = manager.findGroupItem(String.valueOf(groupId));
        if (row == null) {
            return -1;
        }
        manager.updateItem(row);
        return manager.items().indexOf(row);
    }
    public GroupBean a(long groupId) {
        return TuyaUser.getDeviceInstance().getGroupBean(groupId);
    }
    /**
     * Releases every TuyaDevice and empties the list; the rows in the manager are left as they
     * are.
     */
    @Override
    public void onDestroy() {
        for (TuyaDevice device : devices) {
            device.onDestroy();
        }
        devices.clear();
    }
    public List<ExpandableItem> items() {
        return manager.items();
    }
    /**
     * Returns the same list object as items(), refilled by loadData.
     */
    public List<ExpandableItem> reload() {
        manager.loadData();
        return manager.items();
    }
}
