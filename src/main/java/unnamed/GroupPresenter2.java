/*
 * Drives a panel for a group of devices. Commands from the panel go to the group as a whole, or to
 * a single device when a device id is given. The dps it shows come from the device the panel was
 * opened with. Group listener callbacks become panel events. Bus events for a rename or for a page
 * close tagged "group-" plus the id update the cached name or finish the activity. A successful
 * rename is itself posted on the bus, so onEvent also handles the presenter's own renames.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.event.GroupNameEditEvent;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.GroupNameEditEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.Map;

public class GroupPresenter2 extends BasePanelPresenter implements IGroupListener, GroupNameEditEvent, PageCloseEvent {
    private final long groupId;
    private ITuyaGroup group;
    /**
     * The device whose dps the panel shows; a(String) replaces it.
     */
    private String devId;

    static {
        fixHelper.fixfunc(new int[]{27110, 27111, 27112, 27113, 27114, 27115, 27116, 27117, 27118, 27119, 27120, 27121,
                27122, 27123, 27124, 27125});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupPresenter2(Activity activity, long groupId, String devId) {
        super(activity);
        this.groupId = groupId;
        this.group = TuyaGroup.newGroupInstance(groupId);
        // The listener is registered at once, so group changes reach the panel from creation;
        // onDestroy releases the group.
        this.group.registerGroupListener(this);
        this.devId = devId;
    }

    public int a() {
        // The "more" screen's kind of panel: 2 is a group's.
        return 2;
    }

    @Override
    public void a(IPropertyCallback<Map> cb) {
        // A group shows the dps of the device it was opened with.
        DeviceBean bean = TuyaUser.getDeviceInstance().getDev(devId);
        if (bean == null) {
            cb.onError("DEVICE_NOT_EXIST", "This device does not exist");
        } else {
            cb.onSuccess(bean.getDps());
        }
    }

    @Override
    public String name() {
        GroupBean bean = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        return bean == null ? "" : bean.getName();
    }

    @Override
    public void a(String deviceId) {
        this.devId = deviceId;
    }

    @Override
    public void a(String quickFunctionPanel, IControlCallback callback) {
        group.publishDps(quickFunctionPanel, callback);
    }

    @Override
    public void a(String commandStr, String devId, IControlCallback cb) {
        // Each call makes a fresh TuyaDevice for devId, whatever device the panel shows.
        new TuyaDevice(devId).publishDps(commandStr, cb);
    }

    @Override
    public void a(String commandStr, String devId, int position, int method) {
        // The outcome reaches the panel as publishSuccess:position or publishFail:position.
        a(commandStr, devId, reportTo(position));
    }

    @Override
    public void b(String cmd, IControlCallback cb) {
        // The panel asks for the dps again: they come as a dp change.
        eventPresenter.emit("dpDataChange");
        cb.onSuccess();
    }

    @Override
    public void c() {
        // Unlike a device panel, a successful refresh leaves the offline cover as it is; only a
        // failure shows it.
        TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                eventPresenter.offline(true);
            }

            @Override
            public void onSuccess() {
                eventPresenter.b();
                eventPresenter.emit("dpDataChange");
            }
        });
    }

    @Override
    public void c(String s, IControlCallback cb) {
        group.publishDps(s, thenRefresh(cb));
    }

    @Override
    public void d(String name, IControlCallback cb) {
        group.renameGroup(name, new IControlCallback() {
            @Override
            public void onSuccess() {
                // The bus hears the name only after the rename succeeded, and before cb hears
                // success.
                TuyaSdk.getEventBus().post(new GroupNameEditEventModel(groupId, name));
                cb.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                cb.onError(code, error);
            }
        });
    }

    @Override
    public void onDpUpdate(String dpStr) {
        eventPresenter.emit("dpDataChange");
    }

    @Override
    public void onStatusChanged(boolean online) {
        // The online state is recomputed from the cached group bean through GroupStatusUtil.
        eventPresenter.offline(!GroupStatusUtil.isOnline(TuyaUser.getDeviceInstance().getGroupBean(groupId)));
    }

    @Override
    public void onNetworkStatusChanged(boolean status) {
        eventPresenter.b(status);
    }

    @Override
    public void onDestroy() {
        group.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEvent(GroupNameEditEventModel event) {
        if (event.getGroupId() == groupId) {
            GroupBean bean = TuyaUser.getDeviceInstance().getGroupBean(groupId);
            if (bean != null) {
                // A group missing from the cache still sends deviceInfoChange to the panel.
                bean.setName(event.getName());
            }
            eventPresenter.b();
        }
    }

    @Override
    public void onEvent(PageCloseEventModel event) {
        // Pages of a group are tagged "group-" plus its id, so group 42 closes on "group-42".
        if (("group-" + groupId).equals(event.getDevId())) {
            activity.finish();
        }
    }
}
