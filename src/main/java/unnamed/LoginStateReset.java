package unnamed;

/** What the app drops when its user leaves: the values it cached for that user. */
public class LoginStateReset {
    static final String[] USER_CACHE = {"menu_personal", "menu_personal_info", "menu_about", "feedback_update_time"};

    public static void reset() {
        for (String key : USER_CACHE) {
            CacheUtil.putString(key, null);
        }
        // Push stops reaching this phone for the user who left.
        PushManager.getInstance().logout();
    }
}
