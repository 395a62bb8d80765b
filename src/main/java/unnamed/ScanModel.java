/*
 * Drives the steps after the user scans a code. checkScanResult pulls the query parameters out of
 * the scanned text and says whether a code parameter is present. getScanInfo sends that code to
 * ScanHelper, and ScanModel$4 hands the answer to handleScanBean, which lists device types, adds a
 * virtual device or binds a real one. Each step reports through the handler as MSG_TYPES,
 * MSG_DEVICE or MSG_FAILED, and onDestroy passes teardown to all three helpers.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IScanModel;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.bean.scan.ScanBean;

import java.util.HashMap;
import java.util.Map;

public class ScanModel extends BaseModel implements IScanModel {
    private final CameraBindHelper helper;
    private final TalkHelper talkHelper;
    private Context context;
    private final ScanHelper scanHelper;
    /**
     * Handler codes 1 to 3; MSG_DEVICE serves both a bound real device and an added virtual one.
     */
    static final int MSG_DEVICE = 1;
    static final int MSG_TYPES = 2;
    static final int MSG_FAILED = 3;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13703, 13704, 13705, 13706, 13707, 13708, 13709, 13710});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ScanModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        this.context = context;
        scanHelper = new ScanHelper();
        helper = new CameraBindHelper();
        talkHelper = new TalkHelper();
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
        talkHelper.onDestroy();
        scanHelper.onDestroy();
    }

    void handleScanBean(final ScanBean scanBean) {
        // A type's code lists that type; a device's code binds it; a virtual code adds a virtual device.
        if ("device_type".equals(scanBean.type)) {
            Map<String, String> map = new HashMap<>();
            map.put("productId", scanBean.productKey);
            scanDevices(map);
        } else if ("virtual".equals(scanBean.type)) {
            // Requires a logged-in user, because that user's uid becomes the master id of the
            // virtual device.
            addVirtualDevice(scanBean.productKey, TuyaUser.getUserInstance().getUser().getUid(), scanBean.mac);
        } else {
            // Any other type, including null, is treated as a real device and bound by activeId
            // and sn.
            bindDevice(scanBean.activeId, scanBean.sn);
        }
    }

    public void getScanInfo(String code) {
        scanHelper.getScanInfo(code, new ScanModel$4(this, code));
    }



    public void bindDevice(String activeId, final String sn) {
        talkHelper.bindDevice(activeId, sn, new ScanModel$2(this));
    }

    public void addVirtualDevice(final String key, final String masterId, String mac) {
        talkHelper.addVirtualDevice(key, masterId, mac, new ScanModel$3(this, mac));
    }

    public void scanDevices(Map<String,String> map) {
        helper.getDeviceTypes(map, new ScanModel$1(this));
    }

    public boolean checkScanResult(String result, Map<String,String> params) {
        // A code of the app is an address whose query names the code.
        Uri uri = Uri.parse(result == null ? "" : result.trim());
        if (!uri.isHierarchical() || uri.getHost() == null) {
            return false;
        }
        for (String name : uri.getQueryParameterNames()) {
            // params is filled even when the method then returns false. Existing keys are
            // overwritten, and a name repeated in the query keeps only the first value that
            // getQueryParameter returns.
            params.put(name, uri.getQueryParameter(name));
        }
        // An empty code value counts as no code.
        return params.get("code") != null && !params.get("code").isEmpty();
    }

    public void removeDevice(String devId) {
        // No listener is given, so the result of the removal is never reported through the
        // handler.
        helper.removeDevice(devId);
    }

}
