/*
 * Reports a closed confirm dialog as a(false), which lets go of the chosen device unless pairing
 * has already begun.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class DismissListener implements DialogInterface.OnDismissListener {
	final BleConfigPresenter presenter;

	static {
		fixHelper.fixfunc(new int[]{18001, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    DismissListener(BleConfigPresenter presenter) {
        this.presenter = presenter;
    }

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Closed without a confirm: the device chosen is let go.
		presenter.a(false);
	}
}
