/*
 * Extends the stock React Native package with the panel's battery handling. A BatteryPresenter
 * made with the package starts battery listening and a screen wake lock when the bridge builds its
 * native modules. release() stops both and destroys the presenter, so it has to be called when the
 * panel closes.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public class BasePanelReactPackage extends MainReactPackage {
    private List<NativeModule> nativeModules;
    private Activity activity;
    protected String devId;
    private BatteryPresenter batteryPresenter;

    static {
        fixHelper.fixfunc(new int[]{27865, 27866, 27867});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BasePanelReactPackage(Activity activity, String devId) {
        this.activity = activity;
        this.devId = devId;
        this.batteryPresenter = new BatteryPresenter(activity);
    }

    public void release() {
        // onDestroy stops both again, but the null checks in BatteryPresenter make that second
        // stop do nothing.
        batteryPresenter.b(devId);
        batteryPresenter.onDestroy();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The bridge is built: the panel runs from now on.
        nativeModules = super.createNativeModules(reactContext);
        batteryPresenter.a(devId);
        return nativeModules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return super.createViewManagers(reactContext);
    }
}
