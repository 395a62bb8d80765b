package unnamed;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.bean.BLELinkBean;
import com.tuya.smart.android.common.utils.SafeHandler;

import java.util.List;

@TargetApi(18)
public class BleScanLink extends BleLinkBase {
    private boolean scanning = false;
    private boolean linked = false;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{18898, 18899, 18900, 18901, 18902, 18903, 18904});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public BleScanLink(SafeHandler handler, Context context) {
        super(handler);
        this.context = context;
    }
    
    @Override
    public native void setScanning(boolean scanning);
    
    @Override
    public native boolean isScanning();
    
    @Override
    public native void stop();
    
    @Override
    public native void handleLink(BLELinkBean dev);
    
    @Override
    public native void handleLinks(List<BLELinkBean> devList);
    
    private native boolean isValidDevice(BLEConfigDevBean dev);
    
    private native SearchRequest createSearchRequest();

}
