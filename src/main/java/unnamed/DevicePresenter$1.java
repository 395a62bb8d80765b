package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Dialog listener that keeps the presenter that created it. The index is the clicked button or
 * item position.
 */
class DevicePresenter$1 implements DialogInterface.OnClickListener {
    final DevicePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{23318, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DevicePresenter$1(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void onClick(DialogInterface dialog, int index);
}
