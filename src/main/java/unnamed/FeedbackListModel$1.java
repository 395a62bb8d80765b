package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.FeedbackMsgListBean;

import java.util.ArrayList;

/**
 * Listener for a FeedbackMsgListBean request. It keeps the FeedbackListModel it was built with, so
 * both callbacks can reach that model.
 */
class FeedbackListModel$1 implements Business.ResultListener<FeedbackMsgListBean>
{
    final FeedbackListModel model;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{18977, 18978, 18979, 18980});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedbackListModel$1(final FeedbackListModel model) {
        super();
        this.model = model;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final FeedbackMsgListBean bean,
            final String errorMessage) {
        model.resultError(FeedbackListModel.WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final FeedbackMsgListBean bean,
            final String errorMessage) {
        model.onFeedbackLoaded(bean.getList() == null ? new ArrayList<>() : bean.getList());
    }
}
