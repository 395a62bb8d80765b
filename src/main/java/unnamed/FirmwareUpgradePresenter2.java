package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.panel.base.view.IPanelMoreView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuyasmart.stencil.event.DeviceRelinkEvent;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.DevRelinkEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.firmware.presenter.IFirmwareUpgrade;

/**
 * This presenter registers on the SDK event bus for relink and page-close events, in addition to
 * the base panel-more behaviour.
 */
public class FirmwareUpgradePresenter2 extends BasePanelMorePresenter implements DeviceRelinkEvent, PageCloseEvent {

    private ITuyaDevice device;
    private IFirmwareUpgrade firmwareUpgrade;

    static {
        fixHelper.fixfunc(new int[]{26806, 26807, 26808, 26809, 26810, 26811, 26812, 26813, 26814, 26815, 26816, 26817,
                26818, 26819, 26820, 26821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FirmwareUpgradePresenter2(Context context,
                                     Intent intent,
                                     IPanelMoreView view) {
        super(context, intent, view);
        // e() runs before registration, so no bus event can arrive before it has finished.
        e();
        // The bus then holds a reference to this presenter until it is unregistered.
        TuyaSdk.getEventBus().register(this);
    }

    native private void e();
    native private void f();
    
    native protected void a();
    
    @Override
    native public boolean handleMessage(Message msg);
    
    @Override
    native public void a(int itemId);
    
    native private void g();
    native private void a(String name);
    native private void h();
    native private void i();
    native private void j();
    native private void k();
    native private void l();
    native private void m();
    
    @Override
    native public void onDestroy();
    
    @Override
    native public void onEvent(DevRelinkEventModel event);
    
    @Override
    native public void onEvent(PageCloseEventModel event);

}
