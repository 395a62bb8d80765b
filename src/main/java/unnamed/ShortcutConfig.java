package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ShortcutConfig extends DeviceDataManager {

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
        // The empty default makes a missing key behave like an empty saved string.
        String shortcutsJson = PreferencesUtil.getString("device_show_more_config_json", ""); // 读取保存的快捷方式 JSON 字符串
        if (TextUtils.isEmpty(shortcutsJson)) {
            shortcuts = new ArrayList<>();
        } else {
            // parseArray can return null. Both that case and the empty case end with a new
            // ArrayList, so shortcuts is never null after construction.
            shortcuts = JSONArray.parseArray(shortcutsJson, ShortcutItem.class);
            if (shortcuts == null) {
                shortcuts = new ArrayList<>();
            }
        }
    }

    private native void setShortcutEnabled(String shortcutName, boolean isEnabled);

    private native ShortcutItem removeItem(String shortcutName);

    private native void sortItems();

    private native boolean hasShortcut(String shortcutName);

    @Override
    public native void updateItem(ExpandableItem expandableItem);

    @Override
    protected native ExpandableItem findGroupItem(String groupId);

    @Override
    public native void loadData();

    @Override
    public native void refresh();
}
