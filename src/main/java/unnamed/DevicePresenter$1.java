/*
 * Handles the OK button of the dialog DevicePresenter shows when its device is removed. It posts a
 * close for the pages tagged with the device id, then finishes the panel's activity through the
 * presenter.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;

import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import android.os.Build;

import com.ali.fixHelper;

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
    public void onClick(DialogInterface dialog, int index) {
        // The device's other pages close with its panel.
        TuyaSdk.getEventBus().post(new PageCloseEventModel(DevicePresenter.access$3900(presenter)));
        DevicePresenter.access$4200(presenter);
    }
}
