package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DeviceOperateBean;
import com.tuyasmart.stencil.bean.DpOperateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceDataManager {
    /**
     * Parallel to sceneIcons. Both hold five drawables in the same order: home, going out,
     * morning, sleep, then the default or custom scene.
     */
    protected int sceneBackgrounds[] = {
            R.drawable.ty_list_home, R.drawable.ty_list_go_out, R.drawable.ty_list_morning, R.drawable.ty_list_sleep, R.drawable.ty_list_default_scene
    };
    protected int sceneIcons[] = {
            R.drawable.ty_list_icon_home, R.drawable.ty_list_icon_goout, R.drawable.ty_list_icon_getup, R.drawable.ty_list_icon_sleep, R.drawable.ty_list_icon_custom
    };
    protected List<com.tuya.smart.sdk.bean.DeviceBean> devices;
    protected List<com.tuya.smart.sdk.bean.GroupBean> groups;
    protected List<ExpandableItem> items;
    private Map<String, DeviceOperateBean> operateMap;

    static {
        fixHelper.fixfunc(new int[]{22389, 22390, 22391, 22392, 22393, 22394, 22395, 22396, 22397, 22398, 22399, 22400,
                22401, 22402, 22403, 22404, 22405, 22406, 22407});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All collections start empty and are never null after construction.
     */
    public DeviceDataManager()
    {
        operateMap = new HashMap();
        devices = new ArrayList();
        groups = new ArrayList();
        items = new ArrayList();
    }

    /**
     * Returns false when the SDK has no group with this id, instead of passing null to
     * GroupStatusUtil.
     */
    private static boolean isGroupOnline(long groupId)
    {
        com.tuya.smart.sdk.bean.GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        boolean flag;
        if (groupBean == null)
            flag = false;
        else
            flag = GroupStatusUtil.isOnline(groupBean);
        return flag;
    }

    private native ExpandableItem a(GroupBean groupBean, int index);
    public native ExpandableItem b(String key);
    private native DeviceOperateBean a(DeviceBean deviceBean, String key, long groupId,
                                                ExpandableItem item);
    protected native ExpandableItem a(DeviceBean deviceBean, String key, String name, long groupId, int index);
    public native DpOperateBean a(DeviceOperateBean deviceOperateBean, String dpId);
    private native String a(DeviceBean deviceBean);
    protected native ExpandableItem c(String key);
    private native String a(GroupBean groupBean);
    public native List<ExpandableItem> a();
    public native Object a(ExpandableItem item);
    protected native boolean b();
    protected native void c();
    public native DeviceOperateBean d(String key);
    private native void e(String key);
    public native void d();
    public native void a(String value);
    public native void a(List<Object> list);
    private native void e();
    public native void b(ExpandableItem item);

}
