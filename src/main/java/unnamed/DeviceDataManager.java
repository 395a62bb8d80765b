/*
 * Builds and holds the rows of the device list from the SDK's device and group caches plus a list
 * of scenes. loadData copies and sorts the devices and groups, then refresh rebuilds every row:
 * scene rows first, then one row for each group that has a device in the cache, then one row for
 * each device. For each device or group row it also builds a DeviceOperateBean with the row's dps
 * and one chip per dp, stored in operateMap under the row key ("dev-<id>" or "group-<id>"). The
 * model and presenter look these up when a chip or switch is tapped. updateItem and the removal
 * path change a single row without a full rebuild.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.app.StencilApp;
import com.tuyasmart.stencil.bean.DeviceOperateBean;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.EnumDpOperateBean;
import com.tuyasmart.stencil.bean.ValueDpOperateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceDataManager {
    /**
     * sceneBackgrounds and sceneIcons are parallel arrays of five entries; sceneDrawables reads
     * the same index from both, so they must stay the same length and order.
     */
    protected int sceneBackgrounds[] = {
            R.drawable.ty_list_home, R.drawable.ty_list_go_out, R.drawable.ty_list_morning, R.drawable.ty_list_sleep, R.drawable.ty_list_default_scene
    };
    protected int sceneIcons[] = {
            R.drawable.ty_list_icon_home, R.drawable.ty_list_icon_goout, R.drawable.ty_list_icon_getup, R.drawable.ty_list_icon_sleep, R.drawable.ty_list_icon_custom
    };
    /**
     * devices and groups are sorted copies of the SDK lists, made by loadData; items is the list
     * that items() hands out, and it is changed in place.
     */
    protected List<com.tuya.smart.sdk.bean.DeviceBean> devices;
    protected List<com.tuya.smart.sdk.bean.GroupBean> groups;
    protected List<ExpandableItem> items;
    /**
     * Maps each device or group row key to its operate bean. refresh clears and refills it;
     * single-row updates overwrite one entry.
     */
    private Map<String, DeviceOperateBean> operateMap;
    /**
     * Raw scene objects read through fastjson's toJSON; each must give an "id" and a "name" string
     * for its row key and title.
     */
    private List<Object> scenes = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{22389, 22390, 22391, 22392, 22393, 22394, 22395, 22396, 22397, 22398, 22399, 22400,
                22401, 22402, 22403, 22404, 22405, 22406, 22407});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DeviceDataManager()
    {
        operateMap = new HashMap();
        devices = new ArrayList();
        groups = new ArrayList();
        items = new ArrayList();
    }

    /**
     * False when the SDK has no group with this id; otherwise GroupStatusUtil decides.
     */
    private static boolean isGroupOnline(long groupId)
    {
        com.tuya.smart.sdk.bean.GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        boolean flag;
        if (groupBean == null)
            flag = false;
        else
            flag = GroupStatusUtil.isOnline(groupBean);
        return flag;
    }

    /**
     * Returns null, and adds no row, when none of the group's device ids resolve in the SDK cache.
     * Otherwise the chosen device supplies the group row's dps and chips.
     */
    private ExpandableItem a(GroupBean groupBean, int index) {
        // A group row works through its first online device (else its first device).
        DeviceBean first = null;
        for (String devId : groupBean.getDevIds()) {
            DeviceBean device = TuyaUser.getDeviceInstance().getDev(devId);
            // Keeps the first device that resolves and replaces it only with a later online device
            // while the current pick is offline. For [A offline, B online, C online] the loop ends
            // on B.
            if (device != null && (first == null || Boolean.TRUE.equals(device.getIsOnline()) && !Boolean.TRUE.equals(first.getIsOnline()))) {
                first = device;
            }
        }
        if (first == null) {
            return null;
        }
        // The description is set after the row is built because a(groupBean) reads the operateMap
        // entry that the builder call has just stored under this key.
        ExpandableItem item = a(first, "group-" + groupBean.getId(), groupBean.getName(), groupBean.getId(), index);
        item.setDesc(a(groupBean));
        return item;
    }
    /**
     * A linear scan by key that returns the first match, or null when no row has the key.
     */
    public ExpandableItem find(String key) {
        for (ExpandableItem item : items) {
            if (item.key().equals(key)) {
                return item;
            }
        }
        return null;
    }
    /**
     * Builds the operate bean and chips for one row; a groupId of -1 means a plain device. Each
     * schema entry becomes one dp bean (enum, value or plain) and one chip. The chip carries the
     * row key and dp id, so a tap can find its bean again through operateMap. The first bool dp
     * becomes the row's switch.
     */
    private DeviceOperateBean a(DeviceBean deviceBean, String key, long groupId, ExpandableItem item) {
        DeviceOperateBean operateBean = new DeviceOperateBean();
        operateBean.setDevId(deviceBean.getDevId());
        operateBean.setGroupId(groupId);
        List<ListItemData> chips = new ArrayList<>();
        for (SchemaBean schema : deviceBean.getSchema()) {
            // Null when the device has not reported this dp, in which case setValue below stores
            // the text "null".
            Object value = deviceBean.getDps().get(schema.getId());
            DpOperateBean dp;
            if ("enum".equals(schema.getType())) {
                EnumDpOperateBean enumDp = new EnumDpOperateBean();
                enumDp.setRange(schema.getRange());
                dp = enumDp;
            } else if ("value".equals(schema.getType())) {
                ValueDpOperateBean valueDp = new ValueDpOperateBean();
                valueDp.setMin(schema.getMin());
                valueDp.setMax(schema.getMax());
                valueDp.setStep(schema.getStep());
                valueDp.setUnit(schema.getUnit());
                dp = valueDp;
            } else {
                dp = new DpOperateBean();
            }
            dp.setDevId(deviceBean.getDevId());
            dp.setGroupId(groupId);
            dp.setDpId(schema.getId());
            dp.setName(schema.getName());
            dp.setType(schema.getType());
            dp.setValue(String.valueOf(value));
            if ("bool".equals(schema.getType())) {
                // A tap on a bool dp publishes its opposite.
                dp.setDps("{\"" + schema.getId() + "\":" + !Boolean.TRUE.equals(value) + "}");
                if (!operateBean.hasSwitch()) {
                    operateBean.setSwitchDpOperateBean(dp);
                }
            }
            operateBean.getDpOperateBeans().add(dp);
            ListItemData chip = new ListItemData();
            chip.a(schema.getName());
            // A dp the device has not reported yet shows a dash.
            chip.c(value == null ? "-" : "value".equals(schema.getType()) && schema.getUnit() != null ? value + schema.getUnit() : String.valueOf(value));
            chip.b(key);
            chip.e(schema.getId());
            // The chip's order is its 0-based position within the row.
            chip.b(chips.size());
            chips.add(chip);
        }
        // A device row is online by its own flag, a group row by the group's status, not by the
        // chosen device's flag.
        boolean online = groupId == -1 ? Boolean.TRUE.equals(deviceBean.getIsOnline()) : isGroupOnline(groupId);
        // With no bool dp the row counts as on, so only being online matters. With a bool dp, the
        // switch value must be exactly true. Status 1 means online and on, 2 anything else: online
        // with the switch false gives 2.
        boolean on = !operateBean.hasSwitch() || Boolean.TRUE.equals(deviceBean.getDps().get(operateBean.getSwitchDpId()));
        operateBean.setSwitchStatus(online && on ? 1 : 2);
        // Every chip shares the row's status; the adapter draws unselected chips in the unable
        // colours.
        for (ListItemData chip : chips) {
            chip.a(operateBean.getSwitchStatus() == 1);
        }
        item.setChildren(chips);
        item.setChecked(operateBean.hasSwitch() && operateBean.getSwitchStatus() == 1);
        // put replaces any earlier bean under the same key, so rebuilding a row leaves one entry.
        operateMap.put(key, operateBean);
        return operateBean;
    }
    /**
     * Row type is 0 for a device and 1 for a group; refresh gives scene rows type 2.
     */
    protected ExpandableItem a(DeviceBean deviceBean, String key, String name, long groupId, int index) {
        ExpandableItem item = new ExpandableItem();
        item.setKey(key);
        item.setName(name);
        item.setType(groupId == -1 ? 0 : 1);
        item.setVisible(true);
        item.setDesc(a(deviceBean));
        a(deviceBean, key, groupId, item);
        // An index beyond the end is clamped, so passing items.size() appends the row.
        items.add(Math.min(index, items.size()), item);
        return item;
    }
    /**
     * Returns the first dp bean whose id equals dpId, or null.
     */
    public DpOperateBean a(DeviceOperateBean deviceOperateBean, String dpId) {
        for (DpOperateBean dp : deviceOperateBean.getDpOperateBeans()) {
            if (dp.getDpId().equals(dpId)) {
                return dp;
            }
        }
        return null;
    }
    /**
     * An offline device reads "offline". An online device reads on or off from its first bool dp,
     * and reads "online" when it has no bool dp.
     */
    private String a(DeviceBean deviceBean) {
        if (!Boolean.TRUE.equals(deviceBean.getIsOnline())) {
            return StencilApp.context.getString(R.string.devicelist_offline);
        }
        for (SchemaBean schema : deviceBean.getSchema()) {
            if ("bool".equals(schema.getType())) {
                return StencilApp.context.getString(Boolean.TRUE.equals(deviceBean.getDps().get(schema.getId()))
                        ? R.string.devicelist_on : R.string.devicelist_off);
            }
        }
        return StencilApp.context.getString(R.string.devicelist_online);
    }
    protected ExpandableItem findGroupItem(String key) {
        return find("group-" + key);
    }
    /**
     * An offline group reads "offline". An online group reads "on" only when its operate bean has
     * status 1; a missing bean reads as off.
     */
    private String a(GroupBean groupBean) {
        if (!isGroupOnline(groupBean.getId())) {
            return StencilApp.context.getString(R.string.devicelist_offline);
        }
        DeviceOperateBean operateBean = operateMap.get("group-" + groupBean.getId());
        return StencilApp.context.getString(operateBean != null && operateBean.getSwitchStatus() == 1
                ? R.string.devicelist_on : R.string.devicelist_off);
    }
    public List<ExpandableItem> items() {
        return items;
    }
    /**
     * Maps a row back to its source object by key prefix. "dev-" looks up the SDK device. "group-"
     * parses the rest as a long for the SDK group. Any other key returns the scene whose "id"
     * matches, or null.
     */
    public Object a(ExpandableItem item) {
        String key = item.key();
        if (key.startsWith("dev-")) {
            return TuyaUser.getDeviceInstance().getDev(key.substring(4));
        }
        if (key.startsWith("group-")) {
            return TuyaUser.getDeviceInstance().getGroupBean(Long.parseLong(key.substring(6)));
        }
        for (Object scene : scenes) {
            if (key.equals("scene-" + ((JSONObject) JSON.toJSON(scene)).getString("id"))) {
                return scene;
            }
        }
        return null;
    }
    /**
     * True when at least one device or group is cached; scenes are not counted.
     */
    protected boolean b() {
        return !devices.isEmpty() || !groups.isEmpty();
    }
    protected void refresh() {
        // Rows are rebuilt from the cached devices, groups and scenes; an expanded row stays expanded.
        Map<String, Boolean> expanded = new HashMap<>();
        // Expanded flags are saved by key before clearing, so a row rebuilt under the same key
        // opens again. Rows whose key is gone drop their flag.
        for (ExpandableItem item : items) {
            expanded.put(item.key(), item.i());
        }
        items.clear();
        operateMap.clear();
        // Scene rows get type 2 and have no chips and no operate bean.
        for (int i = 0; i < scenes.size(); i++) {
            JSONObject scene = (JSONObject) JSON.toJSON(scenes.get(i));
            ExpandableItem item = new ExpandableItem();
            item.setKey("scene-" + scene.getString("id"));
            item.setName(scene.getString("name"));
            item.setType(2);
            item.setVisible(true);
            items.add(item);
        }
        for (GroupBean group : groups) {
            // Groups, then devices, are appended in their sorted order after the scenes.
            a(group, items.size());
        }
        for (DeviceBean device : devices) {
            a(device, "dev-" + device.getDevId(), device.getName(), -1, items.size());
        }
        for (ExpandableItem item : items) {
            // Keys that were not in the old list get false, so new rows start collapsed.
            item.c(Boolean.TRUE.equals(expanded.get(item.key())));
        }
    }
    public DeviceOperateBean d(String key) {
        return operateMap.get(key);
    }
    /**
     * Drops the row and its bean. If no row has the key, find returns null and the list is left
     * unchanged.
     */
    private void e(String key) {
        items.remove(find(key));
        operateMap.remove(key);
    }
    /**
     * Sorting happens before refresh because rows are appended in list order.
     */
    public void loadData() {
        devices = new ArrayList<>(TuyaUser.getDeviceInstance().getDevList());
        groups = new ArrayList<>(TuyaUser.getDeviceInstance().getGroupList());
        e();
        refresh();
    }
    public void a(String value) {
        // A device left the account.
        devices.removeIf(device -> device.getDevId().equals(value));
        e("dev-" + value);
    }
    public void a(List<Object> list) {
        // Replaces the scenes and rebuilds all rows, because scene rows come first.
        scenes = new ArrayList<>(list);
        refresh();
    }
    private void e() {
        Collections.sort(devices, new DeviceComparator(this));
        Collections.sort(groups, new GroupComparator(this));
    }
    public void updateItem(ExpandableItem item) {
        // Rebuilds the row's chips and state from the latest dps.
        Object bean = a(item);
        if (bean instanceof DeviceBean) {
            item.setDesc(a((DeviceBean) bean));
            // A device row is rebuilt in place with groupId -1. This replaces its chips, checked
            // flag and operateMap entry while keeping the row object.
            a((DeviceBean) bean, item.key(), -1, item);
        } else if (bean instanceof GroupBean) {
            // The group builder inserts a temporary row at this row's index and stores the bean
            // under the shared key. That temporary row is removed again, and its chips, checked
            // flag and description are copied here, so the row keeps its expanded flag. When the
            // group has no device left, the result is null and the row stays as it was.
            ExpandableItem fresh = a((GroupBean) bean, items.indexOf(item));
            items.remove(fresh);
            if (fresh != null) {
                item.setChildren(fresh.children());
                item.setChecked(fresh.b());
                item.setDesc(fresh.desc());
            }
        }
    }


    /** A scene row's icon and background, by the scene's place in the list (scenes come first). */
    public int[] sceneDrawables(int position) {
        // Positions wrap every five entries: position 7 gives index 2 in both arrays.
        int index = position % sceneIcons.length;
        return new int[]{sceneIcons[index], sceneBackgrounds[index]};
    }
}
