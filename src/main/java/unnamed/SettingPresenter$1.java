/*
 * Handles the language choice dialog opened by SettingPresenter.showLanguageDialog. Both answers
 * dismiss the dialog. Picking an entry other than the current one records it as pending in the
 * setting model and has the presenter save and apply it; picking the current entry or cancelling
 * changes nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;

class SettingPresenter$1 implements DialogUtil.SingleChoiceDialogInterface {
    final SettingPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{23793, 23794});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingPresenter$1(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (i != presenter.settingModel.getCurrentIndex()) {
            presenter.settingModel.setLanguage(i);
            presenter.applyLanguageChange();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
