/*
 * Sends feedback through CameraBindHelper and turns the answer into handler messages. Success
 * sends WHAT_SENT with the feedback that was sent; failure sends WHAT_FAILED with the response's
 * error code and message.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.personal.base.model.IAddFeedbackModel;
import com.tuyasmart.stencil.bean.FeedbackMsgBean;

/** Sends a piece of feedback to the cloud. */
public class AddFeedbackModel extends BaseModel implements IAddFeedbackModel {
    /**
     * These are the message codes given to BaseModel's resultSuccess and resultError; whoever
     * handles the messages tells the two outcomes apart by them.
     */
    public static final int WHAT_SENT = 1531;
    public static final int WHAT_FAILED = 1532;
    private final CameraBindHelper helper = new CameraBindHelper();

    public AddFeedbackModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void sendFeedback(FeedbackMsgBean feedback) {
        helper.addFeedback(feedback, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean ok, String apiName) {
                resultError(WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean ok, String apiName) {
                resultSuccess(WHAT_SENT, feedback);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the helper, which was created together with this model.
        helper.onDestroy();
    }
}
