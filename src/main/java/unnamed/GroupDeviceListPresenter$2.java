package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IGetDevicesInGroupCallback;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/**
 * Result callback for an IGetDevicesInGroupCallback request. It keeps the presenter so that the
 * device list or the error reaches it.
 */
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
    public native void onError(String errorCode, String errorMessage);

    @Override
    public native void onSuccess(List<GroupDeviceBean> devices);
}
