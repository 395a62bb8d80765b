package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.ble.BLELinkPresenter;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.model.IBLEModel;
import com.tuya.ble.view.IBLEConfigView;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

public class BleConfigPresenter extends BasePresenter implements PageCloseEvent{
    private IBLEConfigView view;
    private IBLEModel model;
    private Activity activity;
    private String pendingSsid = null;
    private String token = null;
    private BLEConfigDevBean currentDevice = null;
    private boolean configuring = false;

    static {
        fixHelper.fixfunc(new int[]{19244, 19245, 19246, 19247, 19248, 19249, 19250, 19251, 19252});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleConfigPresenter(Activity activity, IBLEConfigView view) {
        this.view = view;
        model = new BleConfigModel(activity, mHandler);
        this.activity = activity;
        TuyaSdk.getEventBus().register(this);
    }

    public native void configDevice(BLEConfigDevBean dev);

    public native void startConfig();

    @Override
    public native void onDestroy();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onEvent(PageCloseEventModel model);

	private native void showErrorDialog(String err);

	private native void handleToken(String str);

	private native void onDeviceSelected(BLEConfigDevBean device);

	private native void showConfirmDialog();

	BLELinkPresenter.OnBLEConfigListener configListener = new BLELinkPresenter.OnBLEConfigListener() {
        static {
            fixHelper.fixfunc(new int[]{18420, 18421, 18422});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void a(String devId, String token, String wifiSsid);

        @Override
        public native void a(String devId, String deviceType, String token, String uuid, String mac);

        @Override
        public native void a(String mac, String error, String errorCode, boolean needDialog);
    };
}
