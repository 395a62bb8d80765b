/*
 * Listener for the list of feedback conversations. Before passing the list to its FeedbackModel as
 * WHAT_TALKS, it marks each conversation unread or read using the per-conversation map kept by
 * FeedbackListModel. A failure goes out as WHAT_FAILED with the server's code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;
import java.util.HashMap;

class FeedbackModel$1 implements Business.ResultListener<ArrayList<FeedbackTalkBean>>
{
    final FeedbackModel model;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{22009, 22010, 22011, 22012});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedbackModel$1(final FeedbackModel model) {
        super();
        this.model = model;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final ArrayList<FeedbackTalkBean> list,
            final String errorMessage) {
        model.resultError(FeedbackModel.WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final ArrayList<FeedbackTalkBean> list,
            final String errorMessage) {
        // A conversation whose last entry is a reply newer than the user has seen is unread.
        HashMap<String, Integer> seen = FeedbackListModel.getUpdateTimes();
        for (FeedbackTalkBean talk : list) {
            // Uses the same key form as FeedbackListModel, a missing key counting as 0. With a
            // stored 5, a conversation whose last entry is a reply with sequence 7 is unread,
            // while one ending at 5, or ending with the user's own entry, is not.
            Object last = seen.get(talk.getHdId() + talk.getHdType());
            talk.setUnread(talk.isLastReply() && talk.getLastSeq() > (last == null ? 0 : ((Number) last).intValue()));
        }
        model.resultSuccess(FeedbackModel.WHAT_TALKS, list);
    }
}
