/*
 * Answers the save of an edited group's device list. Success posts MSG_SAVED, which refreshes the
 * cached lists and closes the screen. Failure goes to refused, which lists the offline devices or
 * shows the error.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class GroupDeviceListPresenter$3 implements IControlCallback {
    final GroupDeviceListPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{25915, 25916});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeviceListPresenter$3(GroupDeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String code, String error) {
        GroupDeviceListPresenter.refused(presenter, code, error);
    }

    @Override
    public void onSuccess() {
        GroupDeviceListPresenter.access$4500(presenter).sendEmptyMessage(GroupDeviceListPresenter.MSG_SAVED);
    }
}
