/*
 * Binds the cameras the search screen handed over in mExtraInfo, each tracked as a
 * CameraConfigBean whose status moves from BOUND through REGISTERING to REGISTERED or FAILED.
 * onStart searches for online and AP-mode cameras. MSG_ONLINE starts each awaited camera that came
 * online and searches again every WAIT_TIME until MAX_RETRIES. A started camera is checked on the
 * cloud, connected, given its token, confirmed and disconnected, and the listener classes post
 * MSG_REGISTER, MSG_RETRY or MSG_FAILED back here. checkBindResult calls finishBind once no config
 * is BOUND or REGISTERING.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.tuyaconfig.base.view.ICameraBindView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean.RegisterStatus;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;

import java.util.ArrayList;
import java.util.List;

public class CameraBindPresenter extends CameraBindBasePresenter {

    /**
     * Counts both the online-search rounds (MSG_ONLINE) and the registration retries (MSG_RETRY).
     * Only onActivityResult resets it.
     */
    private int retryCount = 0;
    /**
     * The player CameraPlayerManager keeps under the null key. Every connect, register, search and
     * disconnect in this class goes through it.
     */
    private CameraPlayer cameraPlayer;
    /**
     * Set by startBind and read only through getUuid. It is overwritten when another camera
     * starts.
     */
    private String pendingUuid;
    /**
     * Makes the cloud calls: the existence check, getCameraBind and confirmCamera. onViewDestroy
     * releases it.
     */
    private CameraBindHelper bindHelper;

    /**
     * Filled once in onCreate. Configs are changed in place (status and message), never removed,
     * and lookups scan them in list order.
     */
    private List<CameraConfigBean> cameraConfigs = new ArrayList<>();

    // The presenter's messages. MSG_FAILED's obj is {uuid, why}; MSG_ONLINE's and MSG_AP's a
    // player's list; MSG_REGISTER's and MSG_RETRY's a uuid.
    static final int MSG_WAIT = 1;
    static final int MSG_ONLINE = 2;
    static final int MSG_AP = 3;
    static final int MSG_REGISTER = 4;
    static final int MSG_RETRY = 5;
    static final int MSG_FAILED = 6;
    /** Looks for the cameras, and asks for a registration, at most this often. */
    static final int MAX_RETRIES = 10;
    /**
     * Milliseconds between online searches. With MAX_RETRIES at 10 this gives at most 10 × 2000 ms
     * = 20 s of delay before still-awaited cameras fail; counted registration retries shorten it.
     */
    static final long WAIT_TIME = 2000;
    /**
     * Milliseconds before a registration that got CAMERA_NOT_REGISTERED is tried again.
     */
    static final long RETRY_TIME = 1000;

    static {
        fixHelper.fixfunc(new int[]{20721, 20722, 20723, 20724, 20725, 20726, 20727, 20728, 20729, 20730, 20731, 20732,
                20733, 20734, 20735, 20736, 20737, 20738, 20739});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors through which the listener classes reach this presenter's handler,
     * activity, player, helper, state and private methods. Several of them return the same field.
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

    public CameraBindPresenter(Activity context, ICameraBindView view) {
        super(context, view);
        cameraPlayer = CameraPlayerManager.getInstance().getPlayer(null);
        bindHelper = new CameraBindHelper();
    }

    /**
     * Returns the first match in list order, or null if none matches. The query (null, BOUND)
     * serves as the test for "any camera still awaited".
     */
    private CameraConfigBean findCameraConfig(String uuid, CameraConfigBean.RegisterStatus status) {
        // A null uuid or status matches any.
        for (CameraConfigBean config : cameraConfigs) {
            if ((uuid == null || uuid.equals(config.getUuid())) && (status == null || status == config.getStatus())) {
                return config;
            }
        }
        return null;
    }

    /**
     * Handles every message except MSG_WAIT, which handleMessage handles itself.
     */
    private void onBindMessage(Message msg) {
        switch (msg.what) {
            case MSG_ONLINE:
                // Each reported camera that is still BOUND here starts binding. Cameras already
                // REGISTERING no longer match, so a repeated online report does not start them
                // twice.
                for (CameraConfigBean online : JSON.parseArray((String) msg.obj, CameraConfigBean.class)) {
                    if (findCameraConfig(online.getUuid(), RegisterStatus.BOUND) != null) {
                        startBind(online.getUuid());
                    }
                }
                // Once nothing is BOUND, no further search is scheduled; checkBindResult finishes
                // the bind as the registrations end.
                if (findCameraConfig(null, RegisterStatus.BOUND) == null) {
                    break;
                }
                // This is a post-increment: with retryCount at 0 through 9 another search is
                // scheduled WAIT_TIME later. The report that arrives at 10 with cameras still
                // BOUND fails them.
                if (retryCount++ < MAX_RETRIES) {
                    mHandler.sendEmptyMessageDelayed(MSG_WAIT, WAIT_TIME);
                    break;
                }
                // Waited long enough: the cameras still awaited did not come online.
                for (CameraConfigBean config : cameraConfigs) {
                    if (config.getStatus() == RegisterStatus.BOUND) {
                        config.setStatus(RegisterStatus.FAILED);
                        config.setMessage(mContext.getString(R.string.camera_not_online, config.getName()));
                    }
                }
                // A null uuid skips the per-camera progress message and only checks whether
                // binding is done. Configs still REGISTERING keep it open.
                checkBindResult(null);
                break;
            // There is no break: after counting the retry, control falls through into
            // MSG_REGISTER.
            case MSG_RETRY:
                retryCount++;
                // The camera is handed its token again.
            case MSG_REGISTER:
                // Only a config still REGISTERING gets its token. A message for a camera that has
                // since failed or registered is dropped.
                CameraConfigBean registering = findCameraConfig((String) msg.obj, RegisterStatus.REGISTERING);
                if (registering != null) {
                    cameraPlayer.registerDevice(registering.getUuid(), registering.getToken(), new CameraBindPresenter$3(this, registering));
                }
                break;
            case MSG_FAILED:
                String[] failure = (String[]) msg.obj;
                // A failure for an unknown uuid is ignored. A REGISTERED camera is never turned to
                // FAILED by a late report, such as the AP-mode check in CameraBindPresenter$4.
                CameraConfigBean failed = findCameraConfig(failure[0], null);
                if (failed != null && failed.getStatus() != RegisterStatus.REGISTERED) {
                    failed.setStatus(RegisterStatus.FAILED);
                    failed.setMessage(failure[1]);
                    // The FAILED message set above is what finishBind shows when no camera
                    // registered.
                    checkBindResult(failure[0]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from CameraBindPresenter$3$1 with the cloud's password, and CameraBindPresenter$6
     * handles the result.
     */
    private void onCameraBound(ZZCameraBean bean) {
        // The camera registered: it must now answer to the password the cloud made for it.
        cameraPlayer.connect(bean.getUuid(), bean.getPassword(), new CameraBindPresenter$6(this, bean));
    }

    /**
     * Moves the config from BOUND to REGISTERING before the cloud call, so later online reports
     * and the AP-mode check no longer pick it. The chain continues in CameraBindPresenter$1.
     */
    private void startBind(String uuid) {
        CameraConfigBean config = findCameraConfig(uuid, RegisterStatus.BOUND);
        config.setStatus(RegisterStatus.REGISTERING);
        pendingUuid = uuid;
        mView.showProgress(mContext.getString(R.string.camera_registering, config.getName()));
        bindHelper.checkCameraExist(uuid, new CameraBindPresenter$1(this, uuid));
    }

    /**
     * The config is marked REGISTERED before the disconnect, so that checkBindResult, which
     * CameraBindPresenter$5 calls on either outcome, finds it.
     */
    private void saveCameraUuid(String uuid) {
        // On the account now; the session that added it ends.
        findCameraConfig(uuid, null).setStatus(RegisterStatus.REGISTERED);
        cameraPlayer.disconnect(uuid, new CameraBindPresenter$5(this, uuid));
    }

    /**
     * Shows camera_added for the uuid only when that config is REGISTERED; a failed uuid or null
     * shows nothing. It then finishes once no config is BOUND or REGISTERING.
     */
    private void checkBindResult(String uuid) {
        CameraConfigBean config = findCameraConfig(uuid, RegisterStatus.REGISTERED);
        if (uuid != null && config != null) {
            mView.showProgress(mContext.getString(R.string.camera_added, config.getName()));
        }
        if (isBindFinished()) {
            finishBind();
        }
    }

    /**
     * An empty list counts as finished, so onStart goes straight to finishBind.
     */
    private boolean isBindFinished() {
        return findCameraConfig(null, RegisterStatus.BOUND) == null && findCameraConfig(null, RegisterStatus.REGISTERING) == null;
    }

    /**
     * Both searches run at once and their results arrive separately: the online list as MSG_ONLINE
     * through CameraBindPresenter$7, and the AP list acted on directly in CameraBindPresenter$4.
     */
    private void getValidCameraList() {
        // The cameras that came online, and those back in AP mode, which could not join the Wi-Fi.
        cameraPlayer.searchOnline(new CameraBindPresenter$7(this));
        cameraPlayer.searchDevice(new CameraBindPresenter$4(this));
    }

    /**
     * Removes any pending MSG_WAIT so that no further search starts. It collects the names of
     * REGISTERED configs and takes the message of the first other config in list order as the
     * failure text.
     */
    private void finishBind() {
        mHandler.removeMessages(MSG_WAIT);
        List<String> added = new ArrayList<>();
        String failure = null;
        for (CameraConfigBean config : cameraConfigs) {
            if (config.getStatus() == RegisterStatus.REGISTERED) {
                added.add(config.getName());
            } else if (failure == null) {
                failure = config.getMessage();
            }
        }
        // Any registered camera counts as success. For example, with A REGISTERED and B FAILED it
        // shows camera_added with "A", and B's message is not shown.
        if (!added.isEmpty()) {
            // The home list shows the new cameras.
            new HomeRouter().reload();
            mView.showSuccess(mContext.getString(R.string.camera_added, TextUtils.join(", ", added)));
        } else {
            // When no failure text was found, for example with an empty config list, it falls back
            // to camera_none.
            mView.showFailure(failure == null ? mContext.getString(R.string.camera_none) : failure);
        }
    }

    /**
     * Runs each time the screen starts. If every camera is settled it shows the result again;
     * otherwise it restarts the searching that onStop stopped.
     */
    @Override
    public void onStart() {
        if (isBindFinished()) {
            finishBind();
        } else {
            mView.showProgress(mContext.getString(R.string.camera_waiting));
            getValidCameraList();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from a screen this one opened (such as the phone's Wi-Fi settings): the waiting starts
        // over when the screen shows again.
        retryCount = 0;
    }

    /**
     * Replaces only the activity used for strings and handed to the listeners; the view is
     * unchanged.
     */
    public void setActivity(Activity activity) {
        mContext = activity;
    }

    /**
     * A missing or empty extra leaves the list empty, and onStart then finishes at once with
     * camera_none.
     */
    @Override
    protected void onCreate() {
        // The cameras to wait for, as the search screen bound them.
        if (!TextUtils.isEmpty(mExtraInfo)) {
            cameraConfigs.addAll(JSON.parseArray(mExtraInfo, CameraConfigBean.class));
        }
    }

    public String getUuid() {
        // The camera last started on its way to the account.
        return pendingUuid;
    }

    @Override
    protected void onResume() {
        // Nothing to refresh: each step shows as it comes.
    }

    @Override
    protected void onPause() {
        // The steps under way go on while the screen is paused.
    }

    @Override
    protected void onStop() {
        // No looking for cameras while the screen is hidden; onStart looks again.
        mHandler.removeMessages(MSG_WAIT);
    }

    /**
     * Only the helper is released here; the shared player stays with CameraPlayerManager.
     */
    @Override
    protected void onViewDestroy() {
        bindHelper.onDestroy();
    }

    /**
     * Returns true for every message, so none reaches the base class. MSG_WAIT starts a new search
     * round, and every other message goes to onBindMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_WAIT) {
            getValidCameraList();
        } else {
            onBindMessage(msg);
        }
        return true;
    }
}
