/*
 * Lists the user's feedback conversations and deletes them. loadTalks and removeTalk go through
 * the model, whose replies reach handleMessage through the base handler. WHAT_TALKS stores and
 * shows the list, WHAT_DELETED reloads it, and a Result in any other reply becomes a toast.
 * submitTalk routes to choosing a feedback type.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IFeedbackModel;
import com.tuya.smart.personal.base.model.IFeedbackView;
import com.tuyasmart.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;

public class FeedbackPresenter2 extends BasePresenter {
    private final Context context;
    private final IFeedbackView view;
    private final IFeedbackModel model;

    /**
     * Holds the last list from WHAT_TALKS; positions passed to removeTalk index into it.
     */
    private ArrayList<FeedbackTalkBean> talkList;

    static {
        fixHelper.fixfunc(new int[]{15357, 15358, 15359, 15360, 15361});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FeedbackPresenter2(Context context, IFeedbackView view) {
        this.context = context;
        this.view = view;
        model = new FeedbackModel(context, mHandler);
    }

    public void loadTalks() {
        model.loadTalks();
    }

    public void removeTalk(int position) {
        // Needs a list already loaded, and the position must lie within the list last shown, or
        // get throws.
        model.deleteTalk(talkList.get(position));
    }

    public void submitTalk() {
        // A new conversation starts with choosing what it is about.
        ActionParams params = new ActionParams("navigation", "feedback_type");
        params.setContext(context);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == FeedbackModel.WHAT_TALKS) {
            // Unchecked cast: for WHAT_TALKS, obj is taken to be an ArrayList of FeedbackTalkBean.
            talkList = (ArrayList<FeedbackTalkBean>) msg.obj;
            view.updateTalks(talkList);
        } else if (msg.what == FeedbackModel.WHAT_DELETED) {
            loadTalks();
        } else if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        }
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }
}
