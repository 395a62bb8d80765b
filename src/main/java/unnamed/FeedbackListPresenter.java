/*
 * Shows one feedback conversation, chosen by the hdId and hdType extras of the starting activity.
 * loadFeedbacks asks the model to load it, and the model's message through the base handler
 * reaches handleMessage, which shows either the list or an empty state. addFeedback routes to the
 * reply screen with REQUEST_ADD, and onActivityResult reloads once that screen returns RESULT_OK.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IFeedbackListModel;
import com.tuya.smart.personal.base.model.IFeedbackListView;

import java.util.ArrayList;

public class FeedbackListPresenter extends BasePresenter {

    public static String TAG;
    /**
     * The request code the reply screen is started with.
     */
    public static final int REQUEST_ADD = 301;

    private Context context;
    private IFeedbackListView view;
    private IFeedbackListModel model;

    private String feedbackId;
    private int feedbackType;

    static {
        fixHelper.fixfunc(new int[]{15476, 15477, 15478, 15479, 15480, 15481, 15482});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets TAG to the simple class name; it is called from the static initializer.
     */
    static void initTag() {
        TAG = FeedbackListPresenter.class.getSimpleName();
    }

    public FeedbackListPresenter(Context context, IFeedbackListView view) {
        this.context = context;
        this.view = view;
        feedbackId = ((Activity) (this.context)).getIntent().getStringExtra("hdId");
        // hdType defaults to 0 when the extra is absent. Both values go to the model and are
        // passed again to the reply screen.
        feedbackType = ((Activity) (this.context)).getIntent().getIntExtra("hdType", 0);
        model = new FeedbackListModel(context, mHandler, feedbackId, feedbackType);
    }

    public void loadFeedbacks() {
        model.loadFeedback();
    }

    public void onActivityResult(Intent data, int resultCode) {
        // A reply was sent: the conversation is loaded again with it.
        if (resultCode == Activity.RESULT_OK) {
            loadFeedbacks();
        }
    }

    public void addFeedback() {
        // A reply in this conversation, on the screen that writes feedback.
        Bundle extras = new Bundle();
        extras.putString("hdId", feedbackId);
        extras.putInt("hdType", feedbackType);
        // Both extras go back under the same keys the constructor read, so the reply screen
        // addresses the same conversation.
        ActionParams params = new ActionParams("navigation", "feedback_add");
        params.setContext(context);
        params.put("extras", extras);
        params.put("requestCode", REQUEST_ADD);
        ActionRouter.getInstance().dispatch(params);
    }

    public void showEmptyState() {
        view.showEmpty(true);
    }

    public void clearFeedbacks() {
        view.updateList(new ArrayList<>());
        showEmptyState();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The list is shown only for WHAT_LOADED with a non-empty list. Any other message, or an
        // empty load, clears the list and shows the empty state, and a Result in obj also shows
        // its error as a toast.
        if (msg.what == FeedbackListModel.WHAT_LOADED && !model.getFeedbackList().isEmpty()) {
            view.showEmpty(false);
            view.updateList(model.getFeedbackList());
        } else {
            clearFeedbacks();
            if (msg.obj instanceof Result) {
                view.showToast(((Result) msg.obj).getError());
            }
        }
        // Returns true, so every message counts as handled.
        return true;
    }
}
