package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IMessageModel;
import com.tuya.smart.personal.base.model.IMessageView;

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

    /**
     * Context and view are assigned before the model is constructed with the inherited handler.
     */
    public MessagePresenter(Context context, IMessageView view) {
        this.context = context;
        this.view = view;
        // The model is given mHandler from BasePresenter and keeps that reference.
        model = new MessageModel(context, mHandler);
    }

    public native void loadMessages();

    /**
     * Takes one message id, while deleteMessages takes a list of ids.
     */
    public native void markRead(String messageId);

    public native void deleteMessages(List<String> messageIdList);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();
}
