/*
 * Registers the device-adding screens (add device, scan, taste center) with the ActionProvider
 * base, and returns "config" from b(). openPanel first refreshes the SDK's device list, then opens
 * the device panel and reloads the home list.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;

public class ConfigAction extends ActionProvider {
    static {
        fixHelper.fixfunc(new int[]{24447, 24448});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
}

    @Override
    protected void a() {
        add("add_device", AddDeviceActivity.class);
        add("scan", ScanActivity.class);
        add("taste_center", TasteCenterActivity.class);
    }

    @Override
    public String b() {
        return "config";
    }

    /** Opens a newly added device's panel once the device cache has it; the home list loads it too. */
    static void openPanel(Activity activity, String devId) {
        // The panel route is dispatched only after queryDevList succeeds. On error, a toast shows
        // the SDK's message and no navigation happens.
        TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Bundle extras = new Bundle();
                // The device id travels in a Bundle under the "extras" entry, with the key
                // "extra_panel_dev_id".
                extras.putString("extra_panel_dev_id", devId);
                ActionParams params = new ActionParams("navigation", "device_panel");
                params.setContext(activity);
                params.put("extras", extras);
                ActionRouter.getInstance().dispatch(params);
                // A new HomeRouter is created only to reload the home list, after the panel route
                // has been dispatched.
                new HomeRouter().reload();
            }
        });
    }
}
