/*
 * Listener for a delete of messages. On success, it removes from the MessageModel's list every
 * loaded message whose id is in the requested ids, then reports the shortened list as
 * WHAT_CHANGED. On failure, it reports WHAT_FAILED and leaves the list untouched.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.List;

class MessageModel$2 implements Business.ResultListener<Boolean>
{
    final MessageModel model;
    final List ids;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{16922, 16923, 16924, 16925});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageModel$2(final MessageModel model, final List ids) {
        super();
        this.model = model;
        this.ids = ids;
    }
    
    @Override
    public void onFailure(final BusinessResponse response, final Boolean b, final String errorMessage) {
        model.resultError(MessageModel.WHAT_FAILED, response.getErrorCode(), response.getErrorMsg());
    }
    
    @Override
    public void onSuccess(final BusinessResponse response, final Boolean b, final String errorMessage) {
        // Edits the model's list in place, so the same list object sent earlier with WHAT_LIST
        // shrinks too; ids not present in the list are simply ignored.
        model.messages.removeIf(message -> ids.contains(message.getId()));
        model.resultSuccess(MessageModel.WHAT_CHANGED, model.messages);
    }
}
