/*
 * Keeps the message centre's list and the calls that change it. loadMessages fetches the list
 * through MessageModel$1, which stores it in messages and reports WHAT_LIST. deleteMessages and
 * markRead change that stored list only after the server confirms, and each then reports the whole
 * list as WHAT_CHANGED, so they affect only rows already loaded. Any failed call reports
 * WHAT_FAILED with the server's code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.personal.base.model.IMessageModel;
import com.tuyasmart.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageModel extends BaseModel implements IMessageModel {
    public static final int WHAT_LIST = 1601;
    public static final int WHAT_FAILED = 1602;
    public static final int WHAT_CHANGED = 1603;
    private CameraBindHelper helper = new CameraBindHelper();
    /**
     * Package-private so MessageModel$1 can replace it and MessageModel$2 can prune it; it is
     * empty until the first load succeeds.
     */
    ArrayList<MessageFacadeBean> messages = new ArrayList<>();

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13495, 13496, 13497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MessageModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void loadMessages() {
        helper.getMessages(new MessageModel$1(this));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    @Override
    public void deleteMessages(final List<String> ids) {
        // The same ids also go to the listener, which uses them to prune the local list once the
        // server agrees.
        helper.deleteMessages(ids, new MessageModel$2(this, ids));
    }

    @Override
    public void markRead(String messageId) {
        helper.markMessageRead(messageId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean ok, String apiName) {
                resultError(WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean ok, String apiName) {
                // Marks every loaded message with this id. If the message is not loaded yet,
                // nothing changes, but the list is still reported.
                for (MessageFacadeBean message : messages) {
                    if (message.getId().equals(messageId)) {
                        message.setRead(true);
                    }
                }
                resultSuccess(WHAT_CHANGED, messages);
            }
        });
    }
}
