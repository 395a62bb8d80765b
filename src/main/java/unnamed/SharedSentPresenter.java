package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.personal.base.view.share.ISharedSentView;
import com.tuyasmart.stencil.event.FriendUpdateEvent;
import com.tuyasmart.stencil.event.type.FriendEventModel;

/**
 * Presenter for the shared-sent screen. It registers itself on the SDK event bus, so friend
 * updates reach onEvent while it is registered.
 */
public class SharedSentPresenter extends BasePresenter implements FriendUpdateEvent {
    private Activity activity;
    protected SharedMemberModel helper;
    protected ISharedSentView view;

    static {
        fixHelper.fixfunc(new int[]{17352, 17353, 17354, 17355, 17356, 17357, 17358, 17359});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets nested classes read the private activity field.
     */
    static Activity access$3900(SharedSentPresenter presenter) {
        return presenter.activity;
    }

    public SharedSentPresenter(Activity activity, ISharedSentView view) {
        this.activity = activity;
        this.view = view;

        // The model gets the inherited mHandler, so it shares the presenter's handler.
        helper = new SharedMemberModel(activity, mHandler);
        // Registered last, after helper and view are set, so an event delivered right away finds
        // both fields assigned.
        TuyaSmartSdk.getEventBus().register(this);
    }

    public native void a();

    public native void a(PersonBean bean);

    public native void a(final PersonBean bean, final int position);

    public native void a(final String name);

    public native void b();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    @Override
    public native void onEvent(FriendEventModel model);
}
