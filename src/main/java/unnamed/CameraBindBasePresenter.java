package unnamed;

import android.app.Activity;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.tuyaconfig.base.view.ICameraBindView;

/** Base of the presenter that adds new cameras: its screen, the cameras passed to it, its lifecycle. */
public abstract class CameraBindBasePresenter extends BasePresenter {
    protected Activity mContext;
    protected ICameraBindView mView;
    /** The cameras to add, as JSON, from the screen before ("extra_info"). */
    protected String mExtraInfo;

    public CameraBindBasePresenter(Activity activity, ICameraBindView view) {
        super(activity);
        mContext = activity;
        mView = view;
        mExtraInfo = activity.getIntent().getStringExtra("extra_info");
    }

    // The screen's lifecycle, which its Activity forwards.
    protected void onCreate() {
    }

    public void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onViewDestroy() {
    }

    @Override
    public void onDestroy() {
        onViewDestroy();
        super.onDestroy();
    }
}
