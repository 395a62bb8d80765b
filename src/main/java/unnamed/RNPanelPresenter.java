package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.base.presenter.IRNPanelEvent;
import com.tuyasmart.stencil.event.type.ScanEventModel;

/**
 * The ReactContext field starts null. Nothing in the constructor sets it.
 */
public class RNPanelPresenter extends BasePresenter implements IRNPanelEvent {
    private ReactContext reactContext;

    static {
        fixHelper.fixfunc(new int[]{27306, 27307, 27308, 27309, 27310, 27311, 27312, 27313, 27314});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The a(...) overloads differ only in parameter type, so the argument's static type picks the
     * method.
     */
    public native void a(ReactContext reactContext);

    public native void a(ScanEventModel scanModel);

    public native void a(String eventName);

    public native void a(boolean visible);

    public native void b(boolean enabled);

    public native void c(boolean loading);

    public native void a();

    public native void b();

    @Override
    public native void onDestroy();
}
