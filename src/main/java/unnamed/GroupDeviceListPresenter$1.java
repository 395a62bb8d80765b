/*
 * Receives the devices of the product while a new group is being made. On failure the error
 * message shows as a toast. On success a copy of the list goes to the presenter's handler as
 * MSG_LIST, where handleMessage installs it and redraws the screen.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.api.IGetDevsFromGroupByPidCallback;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

class GroupDeviceListPresenter$1 implements IGetDevsFromGroupByPidCallback {
    final GroupDeviceListPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{25811, 25812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeviceListPresenter$1(GroupDeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        Toast.makeText(GroupDeviceListPresenter.access$5600(presenter), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(List<GroupDeviceBean> devices) {
        SafeHandler handler = GroupDeviceListPresenter.access$3900(presenter);
        // The list is copied into an ArrayList because handleMessage casts the MSG_LIST payload to
        // that type.
        handler.sendMessage(handler.obtainMessage(GroupDeviceListPresenter.MSG_LIST, new ArrayList<>(devices)));
    }
}
