/*
 * Links a group timer update to AddGroupAlarmPresenter. An error becomes a toast, and a success
 * runs saved(), which posts the timer event and closes the editor.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

class UpdateGroupCallback implements IResultStatusCallback {
    final AlarmTimerWrapperBean timerWrapper;
    final AddGroupAlarmPresenter presenter;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26987, 26988});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateGroupCallback(AddGroupAlarmPresenter presenter, AlarmTimerWrapperBean timerWrapper) {
        this.presenter = presenter;
        this.timerWrapper = timerWrapper;
    }

    @Override
    public void onError(String code, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess() {
        // Passes the same timer that was sent for update.
        presenter.saved(timerWrapper.getTimer());
    }
}
