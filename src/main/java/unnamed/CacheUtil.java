package unnamed;

/** The app's cached values, kept with its small settings in the global preferences. */
public class CacheUtil extends PreferencesUtil {
    public static String getString(String key) {
        return getString(key, null);
    }
}
