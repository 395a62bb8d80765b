package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.group.activity.GroupDeviceListActivity;
import com.tuya.smart.panel.group.view.IGroupDeviceListView;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the group device list screen. Its callback classes reach private state through the
 * static access methods.
 */
public class GroupDeviceListPresenter extends BasePresenter {

    private Activity activity;
    private IGroupDeviceListView view;
    private String devId;
    private ITuyaGroup group;
    private long groupId;
    /**
     * Starts at 0 until a method assigns it.
     */
    private int deviceCount = 0;

    private String groupName;

    static {
        fixHelper.fixfunc(new int[]{27741, 27742, 27743, 27744, 27745, 27746, 27747, 27748, 27749, 27750, 27751, 27752,
                27753, 27754, 27755});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Several accessors return the same inherited mHandler, so any of them can be used.
     */
    static SafeHandler access$3900(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    /**
     * Forwards to the private a(String, List) with the title and the list of names.
     */
    static void access$4200(GroupDeviceListPresenter presenter, String title, List names) {
        presenter.a(title, names);
    }

    static SafeHandler access$4400(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4500(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4600(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4700(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$4800(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    /**
     * Static accessor that exposes the stored activity to other classes in the package.
     */
    static Activity access$5600(GroupDeviceListPresenter presenter) {
        return presenter.activity;
    }

    static SafeHandler access$6500(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    static SafeHandler access$6700(GroupDeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    /**
     * Only activity and view are set before d() and then a() run. devId, group and groupName are
     * still null, and groupId is still 0.
     */
    public GroupDeviceListPresenter(GroupDeviceListActivity baseActivity, IGroupDeviceListView view) {
        this.activity = baseActivity;
        this.view = view;
        d();
        a();
    }

    public native void a();

    private native void d();

    private native void e();

    private native String g();

    public native void a(GroupDeviceBean groupDeviceBean);

    /**
     * The parameter hides the deviceCount field. Inside the method, the field needs
     * this.deviceCount.
     */
    public native boolean a(int deviceCount);

    public native void b();

    public native void c();

    /**
     * a(List<String>) and a(ArrayList<GroupDeviceBean>) have different erasures. An ArrayList
     * argument picks the second one.
     */
    private native void a(List<String> ids);

    private native void a(String title, List<String> name);

    private native List<String> f();

    private native void b(List<String> deviceIds);

    private native void c(List<String> deviceIds);

    private native void a(ArrayList<GroupDeviceBean> deviceBeans);

    @Override
    public native boolean handleMessage(Message msg);
}
