package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;
import java.util.List;

/**
 * Extends BasePanelReactPackage with a panel presenter and a BLE address. nativeModules2 is kept
 * apart from the base class's private module list.
 */
public class PanelReactPackage extends BasePanelReactPackage {
    private ToolbarViewManager panelConfig;
    private String bleAddress;
    private BasePanelPresenter presenter;
    private Activity activity;
    private List<NativeModule> nativeModules2;

    static {
        fixHelper.fixfunc(new int[]{27947, 27948, 27949, 27950, 27951, 27952, 27953});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * super runs first and creates the BatteryPresenter. Then the BLE address is read, and b()
     * runs last.
     */
    public PanelReactPackage(Activity activity, String devId) {
        super(activity, devId);
        this.activity = activity;
        // getStringExtra returns null when the launching intent has no "ble_address" extra.
        this.bleAddress = activity.getIntent().getStringExtra("ble_address");
        b();
    }

    private native void b();

    @Override
    public native void a();

    public native void a(String bleAddress);

    /**
     * Overrides the base class's module list creation.
     */
    @Override
    public native List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    private native List<ViewManager> b(ReactApplicationContext reactContext);

    @Override
    public native List<ViewManager> createViewManagers(ReactApplicationContext reactContext);

    private native Collection<? extends ViewManager> a(ReactApplicationContext reactContext);
}
