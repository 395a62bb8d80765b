/*
 * Callback for SharedMemberModel.queryReceivedShareUsers, which lists the users who share with
 * this user. The PersonBean list is posted as MSG_RECEIVED. An error is posted as MSG_FAILED with
 * its code and message, the same failure code that the other member callbacks use.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.api.IQueryReceivedShareUserListCallback;

import java.util.List;

class SharedMemberModel$4 implements IQueryReceivedShareUserListCallback {
    final SharedMemberModel model;

    static {
        fixHelper.fixfunc(new int[]{20186, 20187});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedMemberModel$4(SharedMemberModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(List<PersonBean> list) {
        model.resultSuccess(SharedMemberModel.MSG_RECEIVED, list);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        model.resultError(SharedMemberModel.MSG_FAILED, errorCode, errorMsg);
    }
}
