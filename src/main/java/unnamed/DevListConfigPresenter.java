package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.camera.view.IDevListConfigView;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

/**
 * Base for device-list config screens. Subclasses supply the model and the view setup, both called
 * from this constructor.
 */
public abstract class DevListConfigPresenter extends BasePresenter {

    protected IDevListConfigView view;
    protected Context context;
    protected final String password;
    protected final String ssid;

    protected IDeviceListConfigModel model;

    static {
        fixHelper.fixfunc(new int[]{21206, 21207, 21208, 21209, 21210, 21211, 21212, 21213, 21214});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets nested classes call the private startConfig.
     */
    static void access$3900(DevListConfigPresenter x0, String x1) {
        x0.startConfig(x1);
    }

    public DevListConfigPresenter(Activity activity, IDevListConfigView mView) {
        super(activity);
        this.view = mView;
        this.context = activity;

        // Read once from the launching intent. getStringExtra returns null when an extra is
        // absent, so password and ssid may both be null.
        password = activity.getIntent().getStringExtra("config_password");
        ssid = activity.getIntent().getStringExtra("config_ssid");

        // context must be assigned before this line because it is passed in. Subclass overrides
        // run here before their own fields are initialised, so they should use only these base
        // fields.
        model = createModel(context);

        initView();
    }

    private native void showError(String message);

    private native void startConfig(String ssid);

    private native String encryptPassword(String password);

    private native void startSearch();

    private native void showMessage(String message);

    protected abstract IDeviceListConfigModel createModel(Context context);

    protected abstract void initView();

    public native void onDeviceFound(DeviceSearchBean deviceSearchBean);

    public abstract void onSearchFinished();

    public native void stopSearch();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

}
