package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.IScanView;
import com.tuyasmart.stencil.bean.CommonDeviceBean;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

public class ScanPresenter extends BasePresenter {

    private final IScanView view;
    private final ScanModel model;
    /**
     * Not set in the constructor, so it stays null until assigned.
     */
    private String devId;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{16247, 16248, 16249, 16250, 16251, 16252, 16253, 16254});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * context, view and model are all in place before startScan runs.
     */
    public ScanPresenter(Context context, IScanView view) {
        this.context = context;
        this.view = view;
        model = new ScanModel(context, mHandler);
        // Scanning starts as soon as the presenter is constructed. No separate start call is
        // needed.
        startScan();
    }

    private native void startScan();

    private native void onDeviceFound(CommonDeviceBean deviceBean);

    private native void onDeviceTypeLoaded(DeviceTypeBeanWrapper wrapper);

    /**
     * Takes a devId. Any dialog listener built from it captures that id at creation.
     */
    private native void showConfirmDialog(String devId);

    private native void connectDevice(String devId);

    public native void onScanResult(String result);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();
}
