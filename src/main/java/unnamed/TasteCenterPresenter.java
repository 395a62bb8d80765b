package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.DevBean;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.ITasteCenterView;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TasteCenterPresenter extends BasePresenter {
    protected Activity activity;
    private ITasteCenterView view;
    private DeviceListModel2 tasteModel;
    private GwBean gateway;
    private DevBean device;

    static {
        fixHelper.fixfunc(new int[]{16341, 16342, 16343, 16344, 16345, 16346, 16347, 16348, 16349, 16350, 16351, 16352});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Unlike SettingPresenter2, this passes the activity to BasePresenter. view is assigned before
     * a() runs, and view.loadStart() is called only after a() returns. gateway and device stay
     * null until assigned.
     */
    public TasteCenterPresenter(Activity activity, ITasteCenterView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        tasteModel = new DeviceListModel2(activity, mHandler);
        // tasteModel is created on the line above, so it already exists when a() runs.
        a();
        view.loadStart();
    }

    private native void d(final GwBean gw, final DevBean devBean);


    public native void a();

    protected native void a(DevBean device, Boolean moreGw);

    protected native void a(GwBean gw, DevBean device);

    public native void a(DeviceBean deviceBean);

    public native void a(Object httpData);

    protected native void a(String gwId, long bytesSent);

    protected native void a(String locale, GwBean gateway, DevBean device);

    protected native void b(final GwBean gw, final DevBean devBean);

    protected native void c(GwBean gw, DevBean devBean);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

}
