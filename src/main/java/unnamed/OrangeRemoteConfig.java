/*
 * Remote config backed by an optional library that is looked up by reflection. Loading the class
 * checks once whether the library's config class can be found. Each lookup then calls its
 * getInstance and getConfig reflectively, so nothing here links to the library directly.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import anetwork.channel.config.IRemoteConfig;

import com.ali.fixHelper;

class OrangeRemoteConfig implements IRemoteConfig {
    private static boolean orangeAvailable;

    static {
        fixHelper.fixfunc(new int[]{16794, 16795});
        OrangeRemoteConfig.initOrangeAvailable();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Orange config is optional; check whether it is on the classpath.
    static void initOrangeAvailable() {
        orangeAvailable = false;
        try {
            Class.forName("com.taobao.orange.OrangeConfig");
            orangeAvailable = true;
        } catch (Exception e) {
            // Class.forName reports an absent class with ClassNotFoundException, which lands here
            // and leaves the flag false.
            orangeAvailable = false;
        }
    }

    public String a(String... keys) {
        // keys: group, key and, optionally, a default. Off (null) while Orange is absent.
        if (!orangeAvailable || keys == null || keys.length < 2) {
            return null;
        }
        try {
            Class<?> orange = Class.forName("com.taobao.orange.OrangeConfig");
            Object config = orange.getMethod("getInstance").invoke(null);
            // With only two keys, null is passed as the default: ("g", "k") asks for key k of
            // group g with no default.
            return (String) orange.getMethod("getConfig", String.class, String.class, String.class)
                    .invoke(config, keys[0], keys[1], keys.length > 2 ? keys[2] : null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Any reflective failure or non-string result reads as no value.
            return null;
        }
    }

    @Override
    public void a() {
        if (!orangeAvailable) {
            Log.i("OrangeRemoteConfig", "Orange is absent: remote config stays off");
        }
    }
}
