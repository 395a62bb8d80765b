package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.tuyaconfig.base.view.ICameraBindView;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives camera binding on top of CameraBindBasePresenter, which supplies mHandler, mContext and
 * mExtraInfo used below.
 */
public class CameraBindPresenter extends CameraBindBasePresenter {

    /**
     * Starts at 0 for each presenter; nested classes read it only through access$8500.
     */
    private int retryCount = 0;
    private CameraPlayer cameraPlayer;
    private String pendingUuid;
    private CameraBindHelper bindHelper;

    /**
     * Created with the object, so access$8900 never returns null. It hands out this same list, not
     * a copy, so changes made through it show here.
     */
    private List<CameraConfigBean> cameraConfigs = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{20721, 20722, 20723, 20724, 20725, 20726, 20727, 20728, 20729, 20730, 20731, 20732,
                20733, 20734, 20735, 20736, 20737, 20738, 20739});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested listener classes reach private members; each takes the
     * presenter explicitly. Several return the same mHandler or mContext, and nested classes refer
     * to each one by name, so renaming or removing one breaks them.
     */
    static SafeHandler access$3900(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    static CameraConfigBean access$4200(CameraBindPresenter x0, String x1, CameraConfigBean.RegisterStatus x2) {
        return x0.findCameraConfig(x1, x2);
    }

    static void access$4400(CameraBindPresenter x0, ZZCameraBean x1) {
        x0.onCameraBound(x1);
    }

    static void access$4500(CameraBindPresenter x0, String x1) {
        x0.checkBindResult(x1);
    }

    static SafeHandler access$4600(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    static void access$4700(CameraBindPresenter x0, String x1) {
        x0.startBind(x1);
    }

    static void access$4800(CameraBindPresenter x0) {
        x0.finishBind();
    }

    static void access$5600(CameraBindPresenter x0, String x1) {
        x0.saveCameraUuid(x1);
    }

    static Activity access$6500(CameraBindPresenter x0) {
        return x0.mContext;
    }

    static Activity access$6700(CameraBindPresenter x0) {
        return x0.mContext;
    }

    static CameraPlayer access$6900(CameraBindPresenter x0) {
        return x0.cameraPlayer;
    }

    static SafeHandler access$7500(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    static CameraBindHelper access$7600(CameraBindPresenter x0) {
        return x0.bindHelper;
    }

    static Activity access$7700(CameraBindPresenter x0) {
        return x0.mContext;
    }

    static String access$8000(CameraBindPresenter x0) {
        return x0.mExtraInfo;
    }

    static SafeHandler access$8100(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    static SafeHandler access$8200(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    static int access$8500(CameraBindPresenter x0) {
        return x0.retryCount;
    }

    static SafeHandler access$8600(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    static List access$8900(CameraBindPresenter x0) {
        return x0.cameraConfigs;
    }

    static boolean access$9000(CameraBindPresenter x0) {
        return x0.isBindFinished();
    }

    static SafeHandler access$9100(CameraBindPresenter x0) {
        return x0.mHandler;
    }

    /**
     * super runs first, so inherited fields such as mHandler exist before this body runs.
     */
    public CameraBindPresenter(Activity context, ICameraBindView view) {
        super(context, view);
        // Asks the shared manager with a null uuid, because no camera is known yet at
        // construction.
        cameraPlayer = CameraPlayerManager.getInstance().getPlayer(null);
        bindHelper = new CameraBindHelper();
    }

    /**
     * Takes both a uuid and a RegisterStatus; nested classes reach it through access$4200.
     */
    private native CameraConfigBean findCameraConfig(String uuid, CameraConfigBean.RegisterStatus status);

    private native void onBindMessage(Message msg);

    private native void onCameraBound(ZZCameraBean bean);

    private native void startBind(String uuid);

    private native void saveCameraUuid(String uuid);

    private native void checkBindResult(String uuid);

    private native boolean isBindFinished();

    private native void getValidCameraList();

    private native void finishBind();

    @Override
    public native void onStart();

    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void setActivity(Activity activity);

    @Override
    protected native void onCreate();

    public native String getUuid();

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onStop();

    @Override
    protected native void onViewDestroy();

    @Override
    public native boolean handleMessage(Message msg);
}
