/*
 * The provider named "navigation": it lists the app's main screens under route keys, and its c
 * answers a route with the name of the Activity class mapped to it.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.group.activity.GroupDeviceListActivity;

public class NavigationProvider extends ActionProvider {

    @Override
    public String b() {
        return "navigation";
    }

    @Override
    public void open(ActionParams params) {
        super.open(params);
    }

    @Override
    public Object c(ActionParams params) {
        // Reads only this provider's own map, not the router's shared table. So "login" gives
        // LoginActivity's fully qualified name, while "share", which ShareActionProvider lists,
        // gives null here even though open can still start it.
        Class<?> target = c().get(params.b());
        return target == null ? null : target.getName();
    }

    static {
        fixHelper.fixfunc(new int[]{19483, 19484, 19485, 19486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Runs from the ActionProvider constructor, before this class's own fields are set up.
     * "device_panel" and "group_panel" both map to PanelActivity, so those two routes start the
     * same Activity.
     */
    @Override
    protected void a() {
        add("register", AccountInputActivity.class);
        add("account_confirm", AccountConfirmActivity.class);
        add("login", LoginActivity.class);
        add("camera_panel", CameraPanelActivity.class);
        add("phone_login", PhoneLoginActivity.class);
        add("country", CountryPickActivity.class);
        add("device_panel", PanelActivity.class);
        add("group_panel", PanelActivity.class);
        add("panel_more", PanelMoreActivity.class);
        add("dev_info", DevInfoActivity.class);
        add("group_devices", GroupDeviceListActivity.class);
        add("personal_info", PersonalInfoActivity.class);
        add("setting", SettingActivity.class);
        add("about", AboutActivity.class);
        add("feedback", FeedbackTalkActivity.class);
        add("feedback_list", FeedbackListActivity.class);
        add("feedback_type", ChooseFeedbackTypeActivity.class);
        add("feedback_add", AddFeedbackActivity.class);
        add("messages", MessageCenterActivity.class);
        add("echo_guide", EchoGuideActivity.class);
        add("show_log", ShowLogActivity.class);
        add("camera_wifi", CameraWifiActivity.class);
        add("camera_search", CameraDevListConfigActivity.class);
    }
}
