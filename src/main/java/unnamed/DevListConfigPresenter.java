/*
 * Base class for screens that search for cameras and send them the phone's Wi-Fi. The constructor
 * reads the SSID and password from the activity's Intent, asks the subclass for a model and calls
 * initView. Search rounds run on the handler: WHAT_START calls model.search, and each WHAT_FOUND
 * shows the list, then finishes, schedules another round a second later, or times out. Choosing a
 * camera stops the search and sends it JSON holding the SSID and the encrypted password.
 * WHAT_BOUND opens the model's add screen and finishes the activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuyasmart.stencil.R;
import com.tuya.camera.view.IDevListConfigView;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

import java.util.HashMap;
import java.util.Map;

public abstract class DevListConfigPresenter extends BasePresenter {

    protected IDevListConfigView view;
    protected Context context;
    /**
     * Comes from the config_password extra and may be null; encryptPassword allows for that.
     */
    protected final String password;
    /**
     * Comes from the config_ssid extra. startConfig refuses to configure when it is null or empty.
     */
    protected final String ssid;

    protected IDeviceListConfigModel model;

    /** The presenter's own message: search once more. */
    protected static final int WHAT_START = 100;
    /** Searches a second apart before the search times out. */
    static final int SEARCH_ROUNDS = 20;
    /** The key the cameras' firmware shares with the app for the Wi-Fi password. */
    static final byte[] CONFIG_KEY = "ipc-wifi-config!".getBytes();
    /**
     * Counts WHAT_FOUND results with an empty list. Nothing in this class resets it, so it carries
     * over to any later search by the same presenter.
     */
    private int searchRounds;

    static {
        fixHelper.fixfunc(new int[]{21206, 21207, 21208, 21209, 21210, 21211, 21212, 21213, 21214});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void access$3900(DevListConfigPresenter x0, String x1) {
        x0.startConfig(x1);
    }

    /**
     * createModel and initView run inside this constructor, so subclass overrides run before the
     * subclass's own fields and constructor body exist. view, context, password and ssid are
     * already set when they run.
     */
    public DevListConfigPresenter(Activity activity, IDevListConfigView mView) {
        super(activity);
        this.view = mView;
        this.context = activity;

        password = activity.getIntent().getStringExtra("config_password");
        ssid = activity.getIntent().getStringExtra("config_ssid");

        model = createModel(context);

        initView();
    }

    /**
     * Turns the searching indicator off before showing the message.
     */
    private void showError(String message) {
        view.showSearching(false);
        view.showError(message);
    }

    private void startConfig(String ssid) {
        // The argument is the chosen camera's uuid.
        mHandler.removeMessages(WHAT_START);
        // The pending round is removed first, so no new search starts while the chosen camera is
        // being configured.
        model.stopSearch(ssid);
        view.showDevices(model.getDevices());
        // A missing SSID is caught only after the search has already stopped. The user sees
        // camera_no_wifi, and the search is not restarted.
        if (this.ssid == null || this.ssid.isEmpty()) {
            showError(context.getString(R.string.camera_no_wifi));
            return;
        }
        // The JSON keys are ssid and password, and only the password is encrypted.
        Map<String, String> wifi = new HashMap<>();
        wifi.put("ssid", this.ssid);
        wifi.put("password", encryptPassword(password));
        showMessage(context.getString(R.string.camera_configuring, model.getName(ssid)));
        model.configure(ssid, JSON.toJSONString(wifi));
    }

    /**
     * A null password is replaced before encryption so the cipher always gets a string. The
     * encryption itself is done by AesHexCipher.encryptString with CONFIG_KEY.
     */
    private String encryptPassword(String password) {
        return AesHexCipher.encryptString(password == null ? "" : password, CONFIG_KEY);
    }

    private void startSearch() {
        view.showSearching(true);
        model.search();
    }

    private void showMessage(String message) {
        view.showMessage(message);
    }

    /**
     * Called from the constructor, so implementations must not rely on subclass fields.
     */
    protected abstract IDeviceListConfigModel createModel(Context context);

    protected abstract void initView();

    public void onDeviceFound(DeviceSearchBean deviceSearchBean) {
        // The user picked a camera from the list: it is configured after a confirm.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.camera_confirm, deviceSearchBean.getName()))
                .setPositiveButton(android.R.string.ok, new DevListConfigPresenter$1(this, deviceSearchBean))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Called when devices are found, when the rounds run out, and on WHAT_SEARCH_END and
     * WHAT_SEARCH_FAILED.
     */
    public abstract void onSearchFinished();

    /**
     * Cancels the pending round, then asks the model to stop with no camera chosen.
     */
    public void stopSearch() {
        mHandler.removeMessages(WHAT_START);
        model.stopSearch(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_START:
                startSearch();
                return true;
            case IDeviceListConfigModel.WHAT_FOUND:
                view.showDevices(model.getDevices());
                // A non-empty list ends the search, and an empty one counts a round. With
                // SEARCH_ROUNDS at 20, rounds 1 to 19 each schedule WHAT_START 1000 ms later, and
                // the 20th empty result times out: about 19 s of waiting plus the search time.
                if (!model.getDevices().isEmpty()) {
                    onSearchFinished();
                } else if (++searchRounds < SEARCH_ROUNDS) {
                    mHandler.sendEmptyMessageDelayed(WHAT_START, 1000);
                } else {
                    onSearchFinished();
                    showError(context.getString(R.string.camera_search_timeout));
                }
                return true;
            case IDeviceListConfigModel.WHAT_SEARCH_END:
                onSearchFinished();
                return true;
            case IDeviceListConfigModel.WHAT_SEARCH_FAILED:
                onSearchFinished();
                // msg.obj must be a Result for both failure kinds.
                showError(((Result) msg.obj).getError());
                return true;
            case IDeviceListConfigModel.WHAT_ERROR:
                showError(((Result) msg.obj).getError());
                return true;
            case IDeviceListConfigModel.WHAT_BOUND:
                // msg.obj is the bound camera's uuid as a String. context is the Activity given to
                // the constructor, so the cast holds.
                context.startActivity(model.addIntent((String) msg.obj));
                ((Activity) context).finish();
                return true;
            default:
                return super.handleMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

}
