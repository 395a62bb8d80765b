/*
 * Listens to the buttons of the update dialog made by AboutPresenter.showUpdateDialog. Either
 * answer sets the pending status back to 0 so a later check can start. Confirming also starts the
 * download of the offered UpdateBean with the presenter's context.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.UpdateBean;
import com.tuyasmart.stencil.component.update.UpdateUtil;

class AboutPresenter$2 implements UpdateUtil.UpdateDownloadDialogListener {
    final AboutPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{12046, 12047});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutPresenter$2(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(UpdateBean updateBean) {
        presenter.setPendingStatus(0);
        UpdateUtil.download(presenter.context, updateBean);
    }

    @Override
    public void onCancel() {
        presenter.setPendingStatus(0);
    }
}
