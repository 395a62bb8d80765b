/*
 * Keeps an on/off choice per data point name, saved as a JSON array under one preferences key, and
 * uses it to strip chips from the rows the parent manager builds. The constructor loads the list,
 * loadData adds new names switched on and drops names no device has, and setShortcutEnabled saves
 * after each toggle. Both of those end in refresh, which filters every row through applyShortcuts.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ShortcutConfig extends DeviceDataManager {

    /**
     * Lookups stop at the first match, so each name should appear once; loadData adds a name only
     * after checking for it, and setShortcutEnabled only after removing it.
     */
    private List<ShortcutItem> shortcuts; // 存储快捷方式的列表

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{23036, 23037, 23038, 23039, 23040, 23041, 23042, 23043});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 构造函数
    public ShortcutConfig() {
        String shortcutsJson = PreferencesUtil.getString("device_show_more_config_json", ""); // 读取保存的快捷方式 JSON 字符串
        // A missing value and a JSON array that parses to null both start an empty list.
        if (TextUtils.isEmpty(shortcutsJson)) {
            shortcuts = new ArrayList<>();
        } else {
            shortcuts = JSONArray.parseArray(shortcutsJson, ShortcutItem.class);
            if (shortcuts == null) {
                shortcuts = new ArrayList<>();
            }
        }
    }

    public void setShortcutEnabled(String shortcutName, boolean isEnabled) {
        // Removing and then re-adding keeps one entry per name; a name not yet listed gets a new
        // entry.
        ShortcutItem item = removeItem(shortcutName);
        if (item == null) {
            item = new ShortcutItem();
            item.setName(shortcutName);
        }
        item.setSelected(isEnabled);
        shortcuts.add(item);
        sortItems();
        PreferencesUtil.putString("device_show_more_config_json", JSONArray.toJSONString(shortcuts));
        refresh();
    }

    private ShortcutItem removeItem(String shortcutName) {
        for (ShortcutItem item : shortcuts) {
            if (item.getName().equals(shortcutName)) {
                // Removing inside the for-each works here only because the method returns at once,
                // before the iterator advances.
                shortcuts.remove(item);
                return item;
            }
        }
        return null;
    }

    private void sortItems() {
        // String.compareTo gives a case-sensitive order, so "Switch" sorts before "brightness".
        shortcuts.sort((first, second) -> first.getName().compareTo(second.getName()));
    }

    private boolean hasShortcut(String shortcutName) {
        for (ShortcutItem item : shortcuts) {
            if (item.getName().equals(shortcutName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateItem(ExpandableItem expandableItem) {
        super.updateItem(expandableItem);
        applyShortcuts(expandableItem);
    }

    @Override
    protected ExpandableItem findGroupItem(String groupId) {
        return super.findGroupItem(groupId);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Every dp name of the account's devices is a shortcut, shown until it is switched off.
        List<String> names = new ArrayList<>();
        for (DeviceBean device : devices) {
            for (SchemaBean schema : device.getSchema()) {
                names.add(schema.getName());
                if (!hasShortcut(schema.getName())) {
                    ShortcutItem item = new ShortcutItem();
                    item.setName(schema.getName());
                    item.setSelected(true);
                    shortcuts.add(item);
                }
            }
        }
        // A copy is iterated because removeItem edits shortcuts; names that no loaded device has
        // are dropped, so the stored list does not keep dps of removed devices.
        for (ShortcutItem item : new ArrayList<>(shortcuts)) {
            if (!names.contains(item.getName())) {
                removeItem(item.getName());
            }
        }
        sortItems();
        refresh();
    }

    @Override
    protected void refresh() {
        super.refresh();
        for (ExpandableItem item : items) {
            applyShortcuts(item);
        }
    }

    public List<ShortcutItem> getShortcuts() {
        return shortcuts;
    }

    /** Keeps on the row only the chips of the dps chosen as shortcuts. */
    private void applyShortcuts(ExpandableItem item) {
        if (item.children() != null) {
            item.children().removeIf(chip -> !isShortcut(chip.title()));
        }
    }

    private boolean isShortcut(String name) {
        for (ShortcutItem item : shortcuts) {
            if (item.getName().equals(name)) {
                return item.isSelected();
            }
        }
        // A name not in the list counts as shown, matching the default that loadData gives new
        // names.
        return true;
    }
}
