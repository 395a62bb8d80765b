package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;

/**
 * Listener for a list of MessageFacadeBean. It keeps the MessageModel it was built with for use by
 * both callbacks.
 */
class MessageModel$1 implements Business.ResultListener<ArrayList<MessageFacadeBean>>
{
    final MessageModel model;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{17051, 17052, 17053, 17054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageModel$1(final MessageModel model) {
        super();
        this.model = model;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final ArrayList<MessageFacadeBean> list,
            final String errorMessage) {
        model.resultError(MessageModel.WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final ArrayList<MessageFacadeBean> list,
            final String errorMessage) {
        model.messages = list;
        model.resultSuccess(MessageModel.WHAT_LIST, list);
    }
}
