/*
 * Answers group creation. The new group's id goes to the presenter's handler as MSG_CREATED, which
 * leads to the group's panel opening. A refusal is handled by refused, like a failed save.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.api.ICreateGroupCallback;

class GroupDeviceListPresenter$5 implements ICreateGroupCallback {
    final GroupDeviceListPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{26104, 26105});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeviceListPresenter$5(GroupDeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String code, String error) {
        GroupDeviceListPresenter.refused(presenter, code, error);
    }

    @Override
    public void onSuccess(long groupId) {
        SafeHandler handler = GroupDeviceListPresenter.access$4700(presenter);
        // The id is boxed into a Long, the type that handleMessage unboxes for MSG_CREATED.
        handler.sendMessage(handler.obtainMessage(GroupDeviceListPresenter.MSG_CREATED, groupId));
    }
}
