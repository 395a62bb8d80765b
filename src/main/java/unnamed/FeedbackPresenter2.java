package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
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
     * Not set in the constructor, so it stays null until assigned.
     */
    private ArrayList<FeedbackTalkBean> talkList;

    static {
        fixHelper.fixfunc(new int[]{15357, 15358, 15359, 15360, 15361});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All three final fields are set here. The model is created last, after context and view.
     */
    public FeedbackPresenter2(Context context, IFeedbackView view) {
        this.context = context;
        this.view = view;
        // The model receives the handler inherited from BasePresenter.
        model = new FeedbackModel(context, mHandler);
    }

    public native void loadTalks();

    public native void removeTalk(int position);

    public native void submitTalk();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();
}
