package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.ISettingModel;

public class SettingPresenter extends BasePresenter {

    private Context context;
    private ISettingModel settingModel;

    static {
        fixHelper.fixfunc(new int[]{15137, 15138});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SettingPresenter(Context context) {
        this.context = context;
        // Always a LanguageSettingModel. Building it reads the language resources and the stored
        // "TY_LANG" value right away.
        settingModel = new LanguageSettingModel(context, mHandler);
    }

    public native void showLanguageDialog();

    public native void applyLanguageChange();


}
