/*
 * Presenter for the settings screen's language choice, backed by a LanguageSettingModel that is
 * given this presenter's handler. showLanguageDialog shows the model's display names with the
 * current index checked. SettingPresenter$1 routes a new pick back to applyLanguageChange.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.ISettingModel;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;

public class SettingPresenter extends BasePresenter {

    private Context context;
    /**
     * Package-private so that SettingPresenter$1 can reach it.
     */
    ISettingModel settingModel;

    static {
        fixHelper.fixfunc(new int[]{15137, 15138});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SettingPresenter(Context context) {
        this.context = context;
        settingModel = new LanguageSettingModel(context, mHandler);
    }

    public void showLanguageDialog() {
        DialogUtil.singleChoiceDialog(context, context.getString(R.string.setting_language), settingModel.getLanguageNames(),
                settingModel.getCurrentIndex(), new SettingPresenter$1(this));
    }

    public void applyLanguageChange() {
        // Saves a new choice, if there is one, and applies the saved language; an open screen is
        // made again in it.
        settingModel.save();
        // A context that is not an Activity still gets the language applied; only the recreate is
        // skipped.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }


}
