package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.BLEPresenter;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.ble.model.IBLEModel;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BleConfigModel extends BaseModel implements IBLEModel{
    private BleBusiness helper = new BleBusiness();
    private List<BLEConfigDevBean> devices = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{19014, 19015, 19016, 19017, 19018});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleConfigModel(Context context, SafeHandler handler) {
        super(context, handler);
        BLEPresenter.a(mContext).a(scanListener);
    }

    @Override
    public native void onDestroy();

    @Override
    public native void a(BLEConfigDevBean bean);

    public native void fetchDeviceConfig(BLEConfigDevBean bean);

    @Override
    public native void a(boolean force);

    @Override
    public native List<BLEConfigDevBean> a();

    private BLEPresenter.OnBLEScanListener scanListener = new BLEPresenter.OnBLEScanListener() {
        static {
            fixHelper.fixfunc(new int[]{29229, 29230, 29231});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void a(List<BLEConfigDevBean> devList);

        @Override
        public native void a();

        @Override
        public native void b();
    };
}
