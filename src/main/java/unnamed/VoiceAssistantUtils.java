package unnamed;

import android.content.Context;

import com.tuya.smart.sdk.bean.DeviceBean;

/** Whether a device's "more" menu offers a voice assistant: the app must have that assistant's guide. */
public class VoiceAssistantUtils {
    public static boolean supportEcho(Context context, DeviceBean deviceBean) {
        return deviceBean != null && ActionRouter.getInstance().getActivityClass("echo_guide") != null;
    }

    public static boolean supportGoogleHome(Context context, DeviceBean deviceBean) {
        return deviceBean != null && ActionRouter.getInstance().getActivityClass("google_home_guide") != null;
    }
}
