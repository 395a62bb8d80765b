package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IFeedbackModel;

/**
 * 建议
 */
public class FeedbackModel extends BaseModel implements IFeedbackModel {
    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13375, 13376});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * BaseModel's constructor runs before the helper field initializer below.
     */
    public FeedbackModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * Assigned only after super(context, mHandler) returns, so helper is null while BaseModel's
     * constructor runs.
     */
    private CameraBindHelper helper = new CameraBindHelper();

    @Override
    public native void onDestroy();

    @Override
    public native void loadTalks();
}
