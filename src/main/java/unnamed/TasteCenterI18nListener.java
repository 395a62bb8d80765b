package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.global.model.I18nUpdateModel;

/**
 * I18nUpdateListener with two callbacks. One is onUnchanged() with no arguments; the other is
 * onUpdated(oldLocale, newLocale), carrying the locale before and after.
 */
class TasteCenterI18nListener implements I18nUpdateModel.I18nUpdateListener {
    final TasteCenterPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{13892, 13893});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TasteCenterI18nListener(TasteCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUnchanged() {
        // The texts are as they were: on to the panel's UI.
        presenter.b(presenter.gateway(), presenter.device());
    }

    @Override
    public void onUpdated(String oldLocale, String newLocale) {
        presenter.b(presenter.gateway(), presenter.device());
    }

}
