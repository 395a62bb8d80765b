/*
 * Receives the devices offered while an existing group is edited. It reports like the product
 * query does: a toast on error, and a MSG_LIST message carrying a copied list on success. Both
 * paths therefore end in the same list refresh.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.api.IGetDevicesInGroupCallback;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

class GroupDeviceListPresenter$2 implements IGetDevicesInGroupCallback {
    final GroupDeviceListPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{25870, 25871});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeviceListPresenter$2(GroupDeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        Toast.makeText(GroupDeviceListPresenter.access$5600(presenter), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(List<GroupDeviceBean> devices) {
        SafeHandler handler = GroupDeviceListPresenter.access$4400(presenter);
        // The ArrayList copy matches the cast that handleMessage applies to MSG_LIST.
        handler.sendMessage(handler.obtainMessage(GroupDeviceListPresenter.MSG_LIST, new ArrayList<>(devices)));
    }
}
