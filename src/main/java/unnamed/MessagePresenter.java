/*
 * Loads, marks read and deletes the user's messages through the model, whose replies reach
 * handleMessage through the base handler. A Result in a reply is shown as a toast. Otherwise obj
 * becomes the view's new message list, and a WHAT_CHANGED reply also posts UserInfoUpdateEvent.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IMessageModel;
import com.tuya.smart.personal.base.model.IMessageView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MessageFacadeBean;

import java.util.List;

public class MessagePresenter extends BasePresenter {
    private final Context context;
    private final IMessageView view;
    private final IMessageModel model;

    static {
        fixHelper.fixfunc(new int[]{15750, 15751, 15752, 15753, 15754});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MessagePresenter(Context context, IMessageView view) {
        this.context = context;
        this.view = view;
        model = new MessageModel(context, mHandler);
    }

    public void loadMessages() {
        model.loadMessages();
    }

    public void markRead(String messageId) {
        model.markRead(messageId);
    }

    public void deleteMessages(List<String> messageIdList) {
        // An empty selection never reaches the model; instead the user is told nothing was chosen.
        if (messageIdList.isEmpty()) {
            view.showToast(context.getString(R.string.message_none_chosen));
        } else {
            model.deleteMessages(messageIdList);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Result is checked first, so an error reply is never cast to a list.
        if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
            return true;
        }
        // Any other reply must carry a List of MessageFacadeBean, or the cast throws; a null obj
        // passes through as null.
        view.updateMessages((List<MessageFacadeBean>) msg.obj);
        if (msg.what == MessageModel.WHAT_CHANGED) {
            // The unread count on the "me" menu changes with it.
            TuyaSdk.getEventBus().post(new UserInfoUpdateEvent());
        }
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }
}
