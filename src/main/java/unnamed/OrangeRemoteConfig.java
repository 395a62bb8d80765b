package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import anetwork.channel.config.IRemoteConfig;

import com.ali.fixHelper;

class OrangeRemoteConfig implements IRemoteConfig {
    private static boolean orangeAvailable;

    static {
        fixHelper.fixfunc(new int[]{16794, 16795});
        // Runs once, when the class is initialized.
        OrangeRemoteConfig.initOrangeAvailable();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Orange config is optional; check whether it is on the classpath.
    static void initOrangeAvailable() {
        // Reset first so the flag stays false unless the lookup succeeds.
        orangeAvailable = false;
        try {
            Class.forName("com.taobao.orange.OrangeConfig");
            orangeAvailable = true;
        } catch (Exception e) {
            orangeAvailable = false;
        }
    }

    public native String a(String... keys);

    @Override
    public native void a();
}
