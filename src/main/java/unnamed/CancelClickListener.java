package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CancelClickListener implements DialogInterface.OnClickListener {
	final BleConfigPresenter presenter;

	static {
		fixHelper.fixfunc(new int[]{18249, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    CancelClickListener(BleConfigPresenter presenter) {
        this.presenter = presenter;
    }

	@Override
	public native void onClick(DialogInterface dialog, int which);
}
