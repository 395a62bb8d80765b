/*
 * Delivers a group's share users to the presenter's view: the list on success, or the error text
 * as a toast on failure. It holds the presenter only to reach its protected view, which is visible
 * within the package.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IQueryGroupShareUserListCallback;
import com.tuya.smart.sdk.bean.DevShareUserBean;

import java.util.List;

class GroupShareUserListCallback implements IQueryGroupShareUserListCallback {
    static {
        fixHelper.fixfunc(new int[]{30053, 30054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final GroupDevShareEditPresenter presenter;

    GroupShareUserListCallback(GroupDevShareEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DevShareUserBean> list) {
        presenter.view.updateList(list);
    }

    @Override
    public void onError(String code, String error) {
        presenter.view.showToast(error);
    }
}
