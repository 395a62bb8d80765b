package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.IEchoGuideView;

public class EchoGuidePresenter extends BasePresenter {

    private Context context;
    private final IEchoGuideView view;
    private final EchoGuideModel model;

    static {
        fixHelper.fixfunc(new int[]{15203, 15204, 15205, 15206, 15207, 15208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * context and view are assigned before the model is built.
     */
    public EchoGuidePresenter(Context context, IEchoGuideView view) {
        this.context = context;
        this.view = view;
        // mHandler is inherited from BasePresenter. The model receives it at construction and does
        // not get a later replacement.
        model = new EchoGuideModel(context, mHandler);
    }

    private native void startGuide();

    private native void stopGuide();

    public native void showGuide();

    public native void onNextStep();

    public native void onSkip();

    @Override
    public native void onDestroy();
}
