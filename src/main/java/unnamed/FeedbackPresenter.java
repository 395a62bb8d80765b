/*
 * Checks and sends the text of a feedback message. The constructor reads the source id and type
 * from the launching Activity's intent extras "hdId" and "hdType" and the length limit from
 * resources. submit trims the view's text and rejects it when empty or over the limit. Otherwise
 * it sends the text through AddFeedbackModel with a loading indicator shown. handleMessage hides
 * the indicator and reports the model's answer to the view.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IAddFeedbackModel;
import com.tuya.smart.personal.base.model.IAddFeedbackView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.FeedbackMsgBean;

public class FeedbackPresenter extends BasePresenter {
    private final Context context;
    private final IAddFeedbackModel model;
    /**
     * The constructor overwrites this with the feedback_limit resource; 240 is only the value
     * before that.
     */
    private int maxLength = 240;
    private String sourceId;
    private int sourceType;
    private final IAddFeedbackView view;

    static {
        fixHelper.fixfunc(new int[]{14834, 14835, 14836, 14837, 14838});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FeedbackPresenter(Context context, IAddFeedbackView view) {
        this.context = context;
        this.view = view;
        this.model = new AddFeedbackModel(context, mHandler);
        // context must be an Activity. Any other Context makes this cast throw
        // ClassCastException.
        this.sourceId = ((Activity) context).getIntent().getStringExtra("hdId");
        // A missing "hdType" extra gives 0, and a missing "hdId" gives null.
        this.sourceType = ((Activity) context).getIntent().getIntExtra("hdType", 0);
        this.maxLength = context.getResources().getInteger(R.integer.feedback_limit);
    }

    public void submit() {
        String content = view.getContent().trim();
        if (content.isEmpty()) {
            view.showToast(context.getString(R.string.feedback_empty));
        } else if (content.length() > maxLength) {
            view.showToast(context.getString(R.string.feedback_too_long, maxLength));
        } else {
            FeedbackMsgBean feedback = new FeedbackMsgBean();
            feedback.setHdId(sourceId);
            feedback.setHdType(sourceType);
            feedback.setContent(content);
            sendFeedback(feedback);
        }
    }

    private void sendFeedback(FeedbackMsgBean feedbackMsgBean) {
        LoadingUtil.show(context, R.string.loading);
        model.sendFeedback(feedbackMsgBean);
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public boolean handleMessage(Message message) {
        LoadingUtil.dismiss();
        if (message.what == AddFeedbackModel.WHAT_SENT) {
            view.onSubmitted();
        } else {
            // Any other message is treated as carrying a Result, and its error text is shown.
            view.showToast(((Result) message.obj).getError());
        }
        return true;
    }

    @Override
    public void onDestroy() {
        LoadingUtil.dismiss();
        model.onDestroy();
        super.onDestroy();
    }
}
