/*
 * Keeps one camera's settings in params and turns the camera's answers into screen messages. Reads
 * start in initData or j(); writes go to the CameraPlayer from a(boolean), a(int), k() and l(),
 * and to the cloud from a(String, String). Each listener calls back into loaded, a(JSONObject,
 * int) or fail, and all three end in m(), which reports MSG_ROWS. Firmware work is a chain: h()
 * asks the cloud, then the camera, then firmware() reports both.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.tuya.camera.model.ZZFirmwareInfoModel;
import com.tuya.smart.android.common.utils.SafeHandler;

import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.camera.CameraFirmwareVersionBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera settings presenter for one device, with the per-device state its methods use.
 */
public class CameraDevicePresenter extends CameraSettingModelBase {
    /**
     * Shared by the first read and the firmware path: o() asks it whether to try again, while
     * loaded and q() reset it.
     */
    private DataHelper retryCounter;
    /**
     * Is -1 before initData, 0 while the first read runs, and 1 once any answer has been merged;
     * only 1 makes n() and isSupported() true.
     */
    private int status = -1;
    private CameraPlayer player;
    private String devName2;
    private ZZFirmwareInfoModel firmwareInfoModel;
    /** The newest firmware, as the cloud named it. */
    String latest;

    static {
        fixHelper.fixfunc(new int[]{20494, 20495, 20496, 20497, 20498, 20499, 20500, 20501, 20502, 20503, 20504, 20505,
                20506, 20507, 20508, 20509, 20510, 20511, 20512, 20513, 20514, 20515});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    boolean n() {
        return status == 1;
    }

    /** The camera's settings as it answered them. */
    private JSONObject params = new JSONObject();

    static JSONObject json(String key, Object value) {
        return json(key, value, new JSONObject());
    }

    static JSONObject json(String key, Object value, JSONObject json) {
        try {
            // JSONObject.put throws JSONException for a non-finite number; it is rethrown
            // unchecked, so listeners need no try block.
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static JSONObject parse(String json) {
        try {
            // Text that is not a JSON object throws IllegalArgumentException out of the listener
            // that called parse.
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    CameraPlayer player() {
        return player;
    }

    @Override
    public void initData() {
        status = 0;
        player.getParams(new CameraDevicePresenter$5(this));
    }

    /** The camera answered its firmware version: compared with the newest the cloud named. */
    void firmware(String version) {
        resultSuccess(MSG_FIRMWARE, new CameraFirmwareVersionBean(version, latest));
    }

    @Override
    List<MenuBean> options() {
        List<MenuBean> rows = new ArrayList<>();
        for (String key : new String[]{"flip", "light", "sd_record"}) {
            // The label is looked up by name, e.g. key light gives camera_setting_light; a missing
            // name yields id 0, and getString then throws Resources.NotFoundException.
            MenuBean row = new MenuBean(mContext.getString(mContext.getResources().getIdentifier("camera_setting_" + key, "string", mContext.getPackageName())), null, key);
            row.setSwitchable(true);
            // optBoolean gives false for an absent key, so each switch shows off until the first
            // answer.
            row.setChecked(params.optBoolean(key));
            rows.add(row);
        }
        // The night value indexes the camera_night array; when absent it is 0, the first label,
        // and a value past the array's end throws.
        rows.add(new MenuBean(mContext.getString(R.string.camera_setting_night), mContext.getResources().getStringArray(R.array.camera_night)[params.optInt("night")], "night"));
        rows.add(new MenuBean(mContext.getString(R.string.camera_setting_alert), params.optString("alert"), "alert"));
        return rows;
    }

    public CameraDevicePresenter(Context context, SafeHandler handler, String uuid, String productId,String devName) {
        super(context, handler,uuid, productId,devName );
        this.firmwareInfoModel = new ZZFirmwareInfoModel(context, handler, uuid);
        this.player = CameraPlayerManager.getInstance().getPlayer(uuid);
        this.retryCounter = new DataHelper();
    }

    @Override
    public void a(int value) {
        player.setParams(json("night", value).toString(), new CameraDevicePresenter$2(this, value));
    }

    @Override
    public void a(String name, String value) {
        // The listener gets the pair as a one-key object for merging, plus the current status as
        // its value; e.g. status 1 makes MSG_SAVED report 1.
        new CameraBindHelper().setCameraOption(uuid, name, value, new CameraDevicePresenter$3(this, json(name, value), status));
    }

    private void p() {
        player.upgradeFirmware(new CameraDevicePresenter$7(this));
    }

    void q() {
        // The camera runs the new firmware: the check shows it.
        retryCounter.reset();
        h();
    }

    void fail(JSONObject json, int value, String message) {
        // A setting the camera or the cloud did not take: the rows show the values kept.
        resultError(MSG_ERROR, "CAMERA_SETTING", message);
        m();
    }

    void a(JSONObject json, int value) {
        // Each key in json overwrites or adds to params, and other keys keep their values; e.g.
        // {flip:false, night:1} merged with {flip:true} gives {flip:true, night:1}.
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params = json(key, json.opt(key), params);
        }
        status = 1;
        if (value >= 0) {
            // -1: the settings were only read
            resultSuccess(MSG_SAVED, value);
        }
        m();
    }

    @Override
    public void a(boolean enabled) {
        player.setParams(json("flip", enabled).toString(), new CameraDevicePresenter$1(this, enabled));
    }

    @Override
    boolean isSupported() {
        return n();
    }

    @Override
    public void h() {
        firmwareInfoModel.request(new CameraDevicePresenter$8(this));
    }

    @Override
    public void i() {
        p();
    }

    @Override
    public void j() {
        player.getParams(new CameraDevicePresenter$6(this));
    }

    @Override
    public void k() {
        // Sends the opposite of the value held in params, which changes only when an answer
        // arrives, so two quick presses send the same value.
        JSONObject json = json("light", !params.optBoolean("light"));
        player.setParams(json.toString(), new CameraDevicePresenter$4(this, json, 0));
    }

    @Override
    public void l() {
        JSONObject json = json("sd_record", !params.optBoolean("sd_record"));
        player.setParams(json.toString(), new CameraDevicePresenter$4(this, json, 0));
    }

    void b(int value) {
        // Asks the camera again after value ms.
        mHandler.postDelayed(this::initData, value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        firmwareInfoModel.onDestroy();
    }

    private void m() {
        resultSuccess(MSG_ROWS, b());
    }

    void loaded(JSONObject json, int value) {
        // The camera answered all its settings.
        params = new JSONObject();
        retryCounter.reset();
        a(json, value);
    }

    boolean o() {
        return retryCounter.retry();
    }

    @Override
    public String getSettingName() {
        return mContext.getString(R.string.camera_settings);
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getDevName() {
        DeviceBean device = TuyaUser.getDeviceInstance().getDev(uuid);
        // Falls back to the uuid when the device list has no entry for it.
        return device == null ? uuid : device.getName();
    }
}
