/*
 * A Runnable posted by SettingChoiceDialogListener. It calls SettingPresenter2.a(), which saves
 * the chosen language and routes the app back to home.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class SettingDelayedTask implements Runnable {
    final SettingPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{22092, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingDelayedTask(SettingPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.a();
    }

}
