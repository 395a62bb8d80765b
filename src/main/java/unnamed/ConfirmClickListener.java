/*
 * Sends a dialog's confirm click to whichever presenter built the listener: h() on the firmware
 * presenter when that one is set, otherwise a(true) on the config presenter.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final BleConfigPresenter presenter;
    final FirmwareUpgradePresenter2 firmwarePresenter;

	static {
		fixHelper.fixfunc(new int[]{18140, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
    ConfirmClickListener(BleConfigPresenter presenter) {
        this.presenter = presenter;
        this.firmwarePresenter = null;
    }

    static {
        fixHelper.fixfunc(new int[]{24955, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmClickListener(FirmwareUpgradePresenter2 presenter) {
        this.presenter = null;
        this.firmwarePresenter = presenter;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Each constructor sets exactly one of the two fields, so a null firmwarePresenter here
		// means the config presenter built this listener.
		if (firmwarePresenter != null) {
			// The device's removal is confirmed.
			firmwarePresenter.h();
		} else {
			// The device chosen is paired.
			presenter.a(true);
		}
	}
}
