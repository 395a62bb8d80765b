package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.Map;

/**
 * Presenter for page-close events. It registers with TuyaSdk's event bus, not TuyaSmartSdk's bus
 * as the other presenters do.
 */
public class PageClosePresenter extends BasePresenter implements PageCloseEvent {
    private final Context context;
    private String pageTag;
    private long startTime;
    private String deviceId;
    private boolean closed;

    static {
        fixHelper.fixfunc(new int[]{27373, 27374, 27375, 27376, 27377, 27378, 27379});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The order is: store the context and device id, run b(), then register. b() therefore
     * finishes before this instance is subscribed to PageCloseEvent.
     */
    public PageClosePresenter(Context ctx, String devId) {
        this.context = ctx;
        this.deviceId = devId;
        b();
        TuyaSdk.getEventBus().register(this);
    }

    private native void b();

    public native Bundle a();

    private native Bundle b(Map<String, Object> dps);

    private native Bundle c(Map<String, Object> dpValueMap);

    private native Bundle a(Map<String, SchemaBean> dpSchemaMap);

    @Override
    public native void onEvent(PageCloseEventModel pageCloseEventModel);

    @Override
    public native void onDestroy();
}
