/*
 * The panel's React Native package. On construction it picks a group or device presenter from the
 * intent, builds the toolbar view manager around it and passes on a Bluetooth address if the
 * intent carried one. When the bridge builds its modules, the presenter gets the React context,
 * and only from then do its events reach the script. The view managers combine the stock ones, the
 * toolbar and those of ViewManagerPackage. release() stops battery handling and destroys the
 * presenter.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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

    public PanelReactPackage(Activity activity, String devId) {
        super(activity, devId);
        this.activity = activity;
        this.bleAddress = activity.getIntent().getStringExtra("ble_address");
        // Called after bleAddress is read, so that b() can hand the address to the new presenter.
        b();
    }

    private void b() {
        // A group's panel when the screen names a group, else the device's.
        long groupId = activity.getIntent().getLongExtra("extra_panel_group_id", -1);
        presenter = groupId == -1
                ? new DevicePresenter(activity, devId, activity.getIntent().getStringExtra("extra_panel_ble_uuid"))
                : new GroupPresenter2(activity, groupId, devId);
        panelConfig = new ToolbarViewManager(presenter, activity);
        if (bleAddress != null) {
            presenter.a(bleAddress);
        }
    }

    @Override
    public void release() {
        super.release();
        presenter.onDestroy();
    }

    public void a(String bleAddress) {
        this.bleAddress = bleAddress;
        // A later address replaces the stored one and is forwarded at once.
        presenter.a(bleAddress);
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = super.createNativeModules(reactContext);
        nativeModules2 = new ArrayList<>();
        modules.addAll(nativeModules2);
        // Handing over the context here is what lets panel events through; before this, the
        // emitter drops them.
        presenter.a(reactContext);
        return modules;
    }

    private List<ViewManager> b(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        managers.add(panelConfig);
        return managers;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = super.createViewManagers(reactContext);
        managers.addAll(b(reactContext));
        managers.addAll(a(reactContext));
        return managers;
    }

    private Collection<? extends ViewManager> a(ReactApplicationContext reactContext) {
        return new ViewManagerPackage().createViewManagers(reactContext);
    }
}
