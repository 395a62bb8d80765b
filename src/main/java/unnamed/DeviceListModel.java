package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.bean.DeviceOperateBean;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.GroupCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Base model holding the lists of devices and groups for the list screen. Subclasses supply the
 * DeviceDataManager.
 */
public abstract class DeviceListModel extends BaseModel {
    /**
     * Receives per-device dp updates, info updates, removal, online status and network status for
     * a device id.
     */
    protected IDevListener devListener = new IDevListener() {
        static {
            fixHelper.fixfunc(new int[]{27267, 27268, 27269, 27270, 27271});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onDpUpdate(String devId, String dpStr);

        @Override
        public native void onDevInfoUpdate(String devId);

        @Override
        public native void onRemoved(String devId);

        @Override
        public native void onStatusChanged(String devId, boolean online);

        @Override
        public native void onNetworkStatusChanged(String devId, boolean status);
    };
    /**
     * One shared callback for control results, reporting either success or an error code and
     * message.
     */
    private IControlCallback controlCallback = new IControlCallback() {
        static {
            fixHelper.fixfunc(new int[]{27366, 27367});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess();

        @Override
        public native void onError(String code, String error);
    };
    protected DeviceDataManager manager;
    protected List<TuyaDevice> devices;
    protected List<GroupCache> groups;

    static {
        fixHelper.fixfunc(new int[]{22474, 22475, 22476, 22477, 22478, 22479, 22480, 22481, 22482, 22483, 22484, 22485,
                22486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both lists exist before createManager() runs. Because that call happens inside this
     * constructor, a subclass override runs before the subclass's own fields are initialised and
     * must not depend on them.
     */
    public DeviceListModel(Context ctx, SafeHandler safeHandler)
    {
        super(ctx, safeHandler);
        devices = new ArrayList();
        groups = new ArrayList();
        manager = createManager();
    }

    /**
     * Called once from the constructor; its result is kept in manager.
     */
    protected  abstract  DeviceDataManager  createManager();
    private native void b(String devId);
    public native int a(String devId,String rawDps);

    protected native void a();
    protected native void a(List<Object> items);
    public native void b(ExpandableItem data);
    public native DeviceOperateBean a(String devId);
    public native DpOperateBean a(DeviceOperateBean deviceOperateBean, String dpId);
    public native Object a(ExpandableItem data);
    public native int a(long groupId,String devId);
    public native GroupBean a(long groupId);
    @Override
    public native void onDestroy();
    public native List<ExpandableItem> c();
    public native List<ExpandableItem> d();
}
