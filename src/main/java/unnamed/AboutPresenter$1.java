/*
 * Handles cancellation of the update offer dialog that AboutPresenter shows. Cancelling sets the
 * presenter's pending status back to 0, so a later checkUpdate call is accepted again.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class AboutPresenter$1 implements DialogInterface.OnCancelListener {
    final AboutPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{11860, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutPresenter$1(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        presenter.setPendingStatus(0);
    }
}
