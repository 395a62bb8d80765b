package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Reuses GoogleLocationModule and its static client, overriding only g().
 */
public class LocationRefreshModule extends GoogleLocationModule {
    static {
        fixHelper.fixfunc(new int[]{24353, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void g();
}
