package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IFeedbackListModel;
import com.tuya.smart.personal.base.model.IFeedbackListView;

public class FeedbackListPresenter extends BasePresenter {

    /**
     * Not final; initTag sets it in the static block, so it holds the simple class name once the
     * class is initialised.
     */
    public static String TAG;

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

    static void initTag() {
        TAG = FeedbackListPresenter.class.getSimpleName();
    }

    public FeedbackListPresenter(Context context, IFeedbackListView view) {
        this.context = context;
        this.view = view;
        // Casts context to Activity, so passing a non-Activity context throws ClassCastException.
        // "hdId" is null when the extra is missing.
        feedbackId = ((Activity) (this.context)).getIntent().getStringExtra("hdId");
        // "hdType" falls back to 0 when the intent lacks it.
        feedbackType = ((Activity) (this.context)).getIntent().getIntExtra("hdType", 0);
        // The model is built after both extras are read, so it receives their values.
        model = new FeedbackListModel(context, mHandler, feedbackId, feedbackType);
    }

    public native void loadFeedbacks();

    public native void onActivityResult(Intent data, int resultCode);

    public native void addFeedback();

    public native void showEmptyState();

    public native void clearFeedbacks();

    @Override
    public native void onDestroy();

    @Override
    public native boolean handleMessage(Message msg);
}
