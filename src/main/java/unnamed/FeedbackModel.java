/*
 * Lists the user's feedback conversations and deletes one at a time, with each answer going
 * through the SafeHandler given to BaseModel. loadTalks hands the list request to CameraBindHelper
 * with FeedbackModel$1, which flags unread conversations. deleteTalk sends the conversation's hdId
 * and hdType and reports the same bean back as WHAT_DELETED. Either failure arrives as
 * WHAT_FAILED.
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
import com.tuya.smart.personal.base.model.IFeedbackModel;
import com.tuyasmart.stencil.bean.FeedbackTalkBean;

/**
 * 建议
 */
public class FeedbackModel extends BaseModel implements IFeedbackModel {
    public static final int WHAT_TALKS = 1511;
    public static final int WHAT_FAILED = 1512;
    public static final int WHAT_DELETED = 1513;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13375, 13376});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FeedbackModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    private CameraBindHelper helper = new CameraBindHelper();

    /**
     * Passes teardown to the helper that both requests go through.
     */
    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    @Override
    public void loadTalks() {
        helper.getFeedbackTalks(new FeedbackModel$1(this));
    }

    @Override
    public void deleteTalk(FeedbackTalkBean talk) {
        helper.deleteFeedback(talk.getHdId(), talk.getHdType(), new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean ok, String apiName) {
                resultError(WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean ok, String apiName) {
                // Sends back the bean passed in rather than the server's Boolean, which is not
                // checked, so the receiver knows which row to drop.
                resultSuccess(WHAT_DELETED, talk);
            }
        });
    }
}
