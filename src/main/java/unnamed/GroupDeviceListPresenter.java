/*
 * Backs the screen that picks the devices of a group, either a new group for a device's product or
 * an existing group. The constructor reads the intent, then asks the SDK for the candidate
 * devices. Successful results come back as mHandler messages, and handleMessage installs the list
 * or finishes a save or creation. Taps toggle a device's checked flag and redraw. b() checks the
 * choice, then either asks for a name and creates the group or saves the edited list. groupName is
 * shared with the name dialog, which sets it before creation.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Build;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.R;
import com.tuya.smart.panel.group.activity.GroupDeviceListActivity;
import com.tuya.smart.panel.group.view.IGroupDeviceListView;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.tuya.smart.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupDeviceListPresenter extends BasePresenter {

    private Activity activity;
    /**
     * Message kinds for handleMessage: the device list arrived, an edited group was saved, a new
     * group was created with its id.
     */
    static final int MSG_LIST = 1;
    static final int MSG_SAVED = 2;
    static final int MSG_CREATED = 3;

    private IGroupDeviceListView view;
    private String devId;
    private ITuyaGroup group;
    /**
     * 0 means there is no group yet, so the screen creates one; any other value is the group being
     * edited.
     */
    private long groupId;
    private int deviceCount = 0;

    String groupName;
    private String productId;
    private List<GroupDeviceBean> devices = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{27741, 27742, 27743, 27744, 27745, 27746, 27747, 27748, 27749, 27750, 27751, 27752,
                27753, 27754, 27755});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These accessors give the callback classes the handler and the activity; several return the
     * same handler.
     */
    static SafeHandler access$3900(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static void access$4200(GroupDeviceListPresenter presenter, String title, List names) {
        presenter.a(title, names);
    }

    static SafeHandler access$4400(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4500(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4600(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4700(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4800(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static Activity access$5600(GroupDeviceListPresenter presenter) {
        return presenter.activity;
    }

    static SafeHandler access$6500(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$6700(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    /** A refused save: devices that could not join are listed, any other refusal shows. */
    static void refused(GroupDeviceListPresenter presenter, String code, String error) {
        // An offline refusal carries the failed devices comma separated in its error text, so an
        // error of x,y lists two rows under the failure title.
        if ("GROUP_DEVICES_OFFLINE".equals(code)) {
            access$4200(presenter, access$5600(presenter).getString(R.string.group_devices_failed), Arrays.asList(error.split(",")));
        } else {
            Toast.makeText(access$5600(presenter), error, Toast.LENGTH_SHORT).show();
        }
    }

    public GroupDeviceListPresenter(GroupDeviceListActivity baseActivity, IGroupDeviceListView view) {
        this.activity = baseActivity;
        this.view = view;
        // d() must run first, because a() picks its query from the groupId, group and productId
        // that d() sets.
        d();
        a();
    }

    public void a() {
        // A new group lists the devices of the product; an existing group lists through the group
        // instance built in d().
        if (groupId == 0) {
            TuyaGroup.queryDevsByProductId(productId, new GroupDeviceListPresenter$1(this));
        } else {
            group.queryDevicesInGroup(new GroupDeviceListPresenter$2(this));
        }
    }

    private void d() {
        // A device's screen makes a new group of its product; a group's edits that group (no group: 0).
        devId = activity.getIntent().getStringExtra("extra_dev_id");
        groupId = activity.getIntent().getLongExtra("intent_groupid", 0);
        if (groupId != 0) {
            group = TuyaGroup.newGroupInstance(groupId);
            // The product comes from the group's cached bean when editing, and from the device's
            // bean when creating.
            productId = TuyaUser.getDeviceInstance().getGroupBean(groupId).getProductId();
        } else {
            productId = TuyaUser.getDeviceInstance().getDev(devId).getProductId();
        }
        activity.setTitle(groupId == 0 ? R.string.group_create : R.string.group_edit_devices);
    }

    private void e() {
        // deviceCount is the number of checked devices, and a(deviceCount) tells the view whether
        // saving is possible.
        deviceCount = f().size();
        view.updateList(devices, a(deviceCount));
    }

    private String g() {
        DeviceBean device = TuyaUser.getDeviceInstance().getDev(devId);
        // This is the default name proposed in the dialog; a device no longer in the cache yields
        // an empty device name.
        return activity.getString(R.string.group_default_name, device == null ? "" : device.getName());
    }

    public void a(GroupDeviceBean groupDeviceBean) {
        groupDeviceBean.setChecked(!groupDeviceBean.isChecked());
        e();
    }

    public boolean a(int deviceCount) {
        // A group needs a device.
        return deviceCount > 0;
    }

    public void b() {
        List<String> ids = f();
        // If nothing is checked, a hint shows. Otherwise, with no group the name dialog and
        // creation follow; with a group its list is saved.
        if (!a(ids.size())) {
            Toast.makeText(activity, R.string.group_choose_device, Toast.LENGTH_SHORT).show();
        } else if (groupId == 0) {
            a(ids);
        } else {
            b(ids);
        }
    }

    public void c() {
        activity.finish();
    }

    private void a(List<String> ids) {
        DialogUtil.simpleInputDialog(activity, activity.getString(R.string.group_name_title), g(), new GroupDeviceListPresenter$4(this, ids));
    }

    void a(String title, List<String> name) {
        // The items have no click handler, so the list is read only and OK just closes it.
        new AlertDialog.Builder(activity).setTitle(title).setItems(name.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    private List<String> f() {
        List<String> ids = new ArrayList<>();
        for (GroupDeviceBean device : devices) {
            if (device.isChecked()) {
                // Only checked devices are kept, in the list's order.
                ids.add(device.getDeviceBean().getDevId());
            }
        }
        return ids;
    }

    private void b(List<String> deviceIds) {
        group.updateDeviceList(deviceIds, new GroupDeviceListPresenter$3(this));
    }

    void c(List<String> deviceIds) {
        TuyaGroup.createGroup(productId, groupName, deviceIds, new GroupDeviceListPresenter$5(this));
    }

    private void a(ArrayList<GroupDeviceBean> deviceBeans) {
        // The new list replaces the old one, dropping earlier checks, and the count and view are
        // redrawn.
        devices = deviceBeans;
        e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LIST:
                a((ArrayList<GroupDeviceBean>) msg.obj);
                return true;
            case MSG_SAVED:
            case MSG_CREATED:
                // The home list and the device cache learn the group; a new group's panel opens.
                boolean created = msg.what == MSG_CREATED;
            // A save refers to this screen's group; a creation uses the new id carried in the
            // message.
            long saved = created ? (Long) msg.obj : groupId;
                TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // If the refresh fails, the error shows and the screen stays open.
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        // Home reloads; for a new group its panel opens with the group's id and
                        // name before c() closes this screen.
                        new HomeRouter().reload();
                        if (created) {
                            Bundle extras = new Bundle();
                            extras.putLong("extra_panel_group_id", saved);
                            extras.putString("extra_panel_name", groupName);
                            ActionParams params = new ActionParams("navigation", "group_panel");
                            params.setContext(activity);
                            params.put("extras", extras);
                            ActionRouter.getInstance().dispatch(params);
                        }
                        c();
                    }
                });
                return true;
            default:
                return super.handleMessage(msg);
        }
    }
}
