package unnamed;

import com.tuyasmart.stencil.app.StencilApp;

/** The app's small settings, in the global preferences that PrefsStore keeps. */
public class PreferencesUtil {
    public static String getString(String key, String defaultValue) {
        String value = PrefsStore.getInstance(StencilApp.context).getString(key);
        return value == null ? defaultValue : value;
    }

    public static void putString(String key, String value) {
        PrefsStore.getInstance(StencilApp.context).putString(key, value);
    }
}
