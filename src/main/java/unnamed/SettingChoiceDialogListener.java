/*
 * Handles the language dialog opened by SettingPresenter2. Picking a different language stores it
 * in the presenter's model, and 300 ms later SettingDelayedTask runs on the main thread to apply
 * it. Picking the current language, or cancelling, only closes the dialog.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;

class SettingChoiceDialogListener implements DialogUtil.SingleChoiceDialogInterface {
    static final long APPLY_DELAY_MS = 300;
    final SettingPresenter2 presenter;

    static {
        fixHelper.fixfunc(new int[]{22222, 22223});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingChoiceDialogListener(SettingPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is the chosen row's index. It is compared with the model's current index, so
        // re-picking the current language does nothing.
        if (which != presenter.model.getCurrentIndex()) {
            presenter.model.setLanguage(which);
            new Handler(Looper.getMainLooper()).postDelayed(new SettingDelayedTask(presenter), APPLY_DELAY_MS);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

}
