package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.group.activity.GroupDeviceListActivity;

/**
 * Overrides a(), which the ActionProvider constructor calls before this class finishes
 * initializing.
 */
public class NavigationProvider extends ActionProvider {

    @Override
    public String b() {
        return "navigation";
    }

    @Override
    public void a(ActionParams params) {
        super.a(params);
    }

    @Override
    public Object c(ActionParams params) {
        Class<?> target = c().get(params.b());
        return target == null ? null : target.getName();
    }

    static {
        fixHelper.fixfunc(new int[]{19483, 19484, 19485, 19486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void a() {
        a("register", AccountInputActivity.class);
        a("account_confirm", AccountConfirmActivity.class);
        a("login", LoginActivity.class);
        a("camera_panel", CameraPanelActivity.class);
        a("phone_login", PhoneLoginActivity.class);
        a("country", CountryPickActivity.class);
        a("device_panel", PanelActivity.class);
        a("group_panel", PanelActivity.class);
        a("panel_more", PanelMoreActivity.class);
        a("dev_info", DevInfoActivity.class);
        a("group_devices", GroupDeviceListActivity.class);
        a("personal_info", PersonalInfoActivity.class);
        a("setting", SettingActivity.class);
        a("about", AboutActivity.class);
        a("feedback", FeedbackTalkActivity.class);
        a("feedback_list", FeedbackListActivity.class);
        a("feedback_type", ChooseFeedbackTypeActivity.class);
        a("feedback_add", AddFeedbackActivity.class);
        a("messages", MessageCenterActivity.class);
        a("echo_guide", EchoGuideActivity.class);
        a("show_log", ShowLogActivity.class);
        a("camera_wifi", CameraWifiActivity.class);
        a("camera_search", CameraDevListConfigActivity.class);
    }
}
