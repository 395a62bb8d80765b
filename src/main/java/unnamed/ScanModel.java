package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IScanModel;
import com.tuyasmart.stencil.bean.scan.ScanBean;

import java.util.Map;

public class ScanModel extends BaseModel implements IScanModel {
    private final CameraBindHelper helper;
    private final TalkHelper talkHelper;
    private Context context;
    private final ScanHelper scanHelper;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13703, 13704, 13705, 13706, 13707, 13708, 13709, 13710});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All three helpers are final and are set only after super returns, so they are null while
     * BaseModel's constructor runs.
     */
    public ScanModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        // Context is also kept in a non-final field of this class.
        this.context = context;
        scanHelper = new ScanHelper();
        helper = new CameraBindHelper();
        talkHelper = new TalkHelper();
    }

    @Override
    public native void onDestroy();

    private native void handleScanBean(final ScanBean scanBean);

    public native void getScanInfo(String code);



    public native void bindDevice(String activeId, final String sn);

    public native void addVirtualDevice(final String key, final String masterId, String mac);

    public native void scanDevices(Map<String,String> map);

    /**
     * Returns a boolean for the result string. The params map is passed in by the caller.
     */
    public native boolean checkScanResult(String result, Map<String,String> params);

    public native void removeDevice(String devId);

}
