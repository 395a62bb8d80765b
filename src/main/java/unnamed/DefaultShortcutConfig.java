/*
 * Plugs ShortcutConfig in as the data manager of DeviceListModel, so the device list is filtered
 * by the saved shortcut choices.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;

public class DefaultShortcutConfig extends DeviceListModel {

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{23160, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 构造函数
    public DefaultShortcutConfig(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    protected DeviceDataManager createManager() {
        return new ShortcutConfig();
    }
}
