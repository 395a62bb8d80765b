package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuyasmart.stencil.event.GroupNameEditEvent;
import com.tuyasmart.stencil.event.type.GroupNameEditEventModel;

import java.util.Map;

/**
 * Presenter for a group panel. It offers the same operations as BasePanelPresenter.
 */
public class GroupPresenter2 extends BasePanelPresenter implements IGroupListener, GroupNameEditEvent {
    private final long groupId;
    private ITuyaGroup group;
    private String devId;

    static {
        fixHelper.fixfunc(new int[]{27110, 27111, 27112, 27113, 27114, 27115, 27116, 27117, 27118, 27119, 27120, 27121,
                27122, 27123, 27124, 27125});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * By the time the group is built, super(activity) has already registered this instance on the
     * event bus.
     */
    public GroupPresenter2(Activity activity, long groupId, String devId) {
        super(activity);
        this.groupId = groupId;
        this.group = TuyaGroup.newGroupInstance(groupId);
        // The listener is registered before devId is assigned, so a group callback arriving during
        // this call sees devId as null.
        this.group.registerGroupListener(this);
        this.devId = devId;
    }

    public native int a();

    @Override
    public native void a(IPropertyCallback<Map> cb);

    @Override
    public native String b();

    @Override
    public native void a(String deviceId);

    @Override
    public native void a(String quickFunctionPanel, IControlCallback callback);

    @Override
    public native void a(String commandStr, String devId, IControlCallback cb);

    @Override
    public native void a(String commandStr, String devId, int position, int method);

    @Override
    public native void b(String cmd, IControlCallback cb);

    @Override
    public native void c();

    @Override
    public native void c(String s, IControlCallback cb);

    @Override
    public native void d(String name, IControlCallback cb);

    /**
     * The group callbacks carry no device id, because the listener belongs to the single group
     * built from groupId.
     */
    @Override
    public native void onDpUpdate(String dpStr);

    @Override
    public native void onStatusChanged(boolean online);

    @Override
    public native void onNetworkStatusChanged(boolean status);

    @Override
    public native void onDestroy();

    @Override
    public native void onEvent(GroupNameEditEventModel event);
}
