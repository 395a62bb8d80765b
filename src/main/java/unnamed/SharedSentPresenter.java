/*
 * Presenter for the list of people the user has shared with. It hands the work to
 * SharedMemberModel, whose results come back as messages to handleMessage: the list goes to the
 * view, and a removal posts a FriendEventModel. This presenter also receives that event, so
 * onEvent reloads the list after each removal. Taps open sharing screens through
 * ShareActionProvider.open, and a(String) expects the member id that SharedSentPresenter$1$1
 * passes.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.personal.base.view.share.ISharedSentView;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.FriendUpdateEvent;
import com.tuyasmart.stencil.event.type.FriendEventModel;

import java.util.List;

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

    static Activity access$3900(SharedSentPresenter presenter) {
        return presenter.activity;
    }

    public SharedSentPresenter(Activity activity, ISharedSentView view) {
        this.activity = activity;
        this.view = view;

        // The model reports back through mHandler, BasePresenter's handler, which is how its
        // answers reach handleMessage.
        helper = new SharedMemberModel(activity, mHandler);
        TuyaSmartSdk.getEventBus().register(this);
    }

    public void a() {
        helper.queryShareUsers();
    }

    public void a(PersonBean bean) {
        Bundle extras = new Bundle();
        extras.putLong("extra_share_id", bean.id);
        ShareActionProvider.open(activity, "share_user", extras);
    }

    public void a(final PersonBean bean, final int position) {
        // The dialog's single item leads to the removal confirmation in SharedSentPresenter$1.
        DialogUtil.listDialog(activity, bean.name, new String[]{activity.getString(R.string.share_remove)}, new SharedSentPresenter$1(this, bean));
    }

    public void a(final String name) {
        // name is the person's member id.
        helper.removeShareUser(name);
    }

    public void b() {
        ShareActionProvider.open(activity, "share_select", null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == SharedMemberModel.MSG_SENT) {
            view.updateSentList((List<PersonBean>) msg.obj);
        } else if (msg.what == SharedMemberModel.MSG_REMOVED) {
            TuyaSmartSdk.getEventBus().post(new FriendEventModel());
        } else if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else {
            return super.handleMessage(msg);
        }
        // Returning true marks the message handled, and unmatched messages go to BasePresenter
        // instead.
        return true;
    }

    @Override
    public void onDestroy() {
        // The model is shut down before BasePresenter's own cleanup.
        helper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEvent(FriendEventModel model) {
        a();
    }
}
