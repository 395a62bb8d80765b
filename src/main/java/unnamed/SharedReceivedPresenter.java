package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.personal.base.view.share.ISharedReceivedView;
import com.tuyasmart.stencil.event.FriendUpdateEvent;
import com.tuyasmart.stencil.event.type.FriendEventModel;

public class SharedReceivedPresenter extends BasePresenter implements FriendUpdateEvent {
    protected SharedMemberModel receivedModel;
    protected ISharedReceivedView view;
    private Activity activity;

    static {
        fixHelper.fixfunc(new int[]{17432, 17433, 17434, 17435, 17436, 17437, 17438});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedReceivedPresenter(Activity activity, ISharedReceivedView view) {
        this.activity = activity;
        this.view = view;
        receivedModel = new SharedMemberModel(activity, mHandler);
        // Registration comes last, so an event delivered right away already finds view and
        // receivedModel set. From here on, the bus can reach this presenter and call onEvent until
        // it is unregistered.
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public native boolean handleMessage(Message msg);

    public native void a();

    @Override
    public native void onDestroy();

    public native void a(PersonBean bean);

    public native void a(String devId);

    public native void b(PersonBean person);

    @Override
    public native void onEvent(FriendEventModel model);
}
