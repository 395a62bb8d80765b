/*
 * Shows the people who share with this account and lets the user open or remove one. a() asks
 * SharedMemberModel for the list, and the answer arrives in handleMessage as MSG_RECEIVED. Removal
 * runs from the b(person) dialog through the confirm dialog to a(String), and the model's
 * MSG_REMOVED posts FriendEventModel. Because the constructor registers the presenter on the event
 * bus, that event comes back to onEvent and reloads the list, as does one from a rename or a new
 * member.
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
import com.tuya.smart.personal.base.view.share.ISharedReceivedView;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.FriendUpdateEvent;
import com.tuyasmart.stencil.event.type.FriendEventModel;

import java.util.List;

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
        // Registering here makes onEvent receive every FriendEventModel posted, including the one
        // this presenter posts after a removal.
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == SharedMemberModel.MSG_RECEIVED) {
            view.updateReceivedList((List<PersonBean>) msg.obj);
        } else if (msg.what == SharedMemberModel.MSG_REMOVED) {
            // Removal does not edit the list directly. The posted event leads to onEvent and a
            // fresh query.
            TuyaSmartSdk.getEventBus().post(new FriendEventModel());
        } else if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else {
            return super.handleMessage(msg);
        }
        return true;
    }

    public void a() {
        receivedModel.queryReceivedShareUsers();
    }

    @Override
    public void onDestroy() {
        receivedModel.onDestroy();
        super.onDestroy();
    }

    public void a(PersonBean bean) {
        Bundle extras = new Bundle();
        extras.putLong("extra_share_id", bean.id);
        // extra_share_id is the key ShareUserPresenter reads as the member id.
        // extra_share_received is set to true for entries opened from this list.
        extras.putBoolean("extra_share_received", true);
        ShareActionProvider.open(activity, "share_user", extras);
    }

    public void a(String devId) {
        // devId is the person's member id.
        receivedModel.removeShareUser(devId);
    }

    public void b(PersonBean person) {
        // The dialog's single item is the remove text. The listener keeps the person so the
        // confirm dialog can name them.
        DialogUtil.listDialog(activity, person.name, new String[]{activity.getString(R.string.share_remove)}, new SharedReceivedItemClickListener(this, person));
    }

    @Override
    public void onEvent(FriendEventModel model) {
        // Any friend change reloads the received list from the model.
        a();
    }
}
