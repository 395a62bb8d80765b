/*
 * Handles the positive button of the confirm dialog from onDeviceFound. It starts configuring the
 * captured camera by passing its uuid to DevListConfigPresenter.startConfig through the static
 * accessor. Cancel has no listener, so declining leaves the search state unchanged.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

class DevListConfigPresenter$1
        implements DialogInterface.OnClickListener
{
    final DevListConfigPresenter this$0;
    final DeviceSearchBean val$deviceSearchBean;

    static {
        fixHelper.fixfunc(new int[]{18135, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DevListConfigPresenter$1(DevListConfigPresenter this$0, DeviceSearchBean val$deviceSearchBean)
    {
        this.this$0 = this$0;
        this.val$deviceSearchBean = val$deviceSearchBean;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        DevListConfigPresenter.access$3900(this$0, val$deviceSearchBean.getUuid());
    }
}
