/*
 * Receives the overlay permission result that SettingPresenter2 asks CheckPermissionUtils for
 * after the system page returns. It passes the result to SettingPresenter2.a(boolean), which
 * refreshes the menus and shows a toast when the permission is off.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.utils.CheckPermissionUtils;

class SettingOverlayListener implements CheckPermissionUtils.OnRequestDrawOverLaysListener {
    final SettingPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{22102, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingOverlayListener(SettingPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(boolean granted) {
        presenter.a(granted);
    }

}
