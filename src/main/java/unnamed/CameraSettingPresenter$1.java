/*
 * Handles the positive button of the firmware dialog that handleModelResult shows when a newer
 * firmware exists. It turns loading on, shows a toast naming the latest version from the captured
 * bean, and calls i() on the settings model. Loading goes off again when a model message reaches
 * one of the presenter's result handlers.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.tuyasmart.stencil.R;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.camera.CameraFirmwareVersionBean;

class CameraSettingPresenter$1
        implements DialogInterface.OnClickListener
{
    final CameraSettingPresenter this$0;
    final CameraFirmwareVersionBean val$cameraFirmwareBean;

    static {
        fixHelper.fixfunc(new int[]{25605, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$1(CameraSettingPresenter this$0, CameraFirmwareVersionBean val$cameraFirmwareBean)
    {
        this.this$0 = this$0;
        this.val$cameraFirmwareBean = val$cameraFirmwareBean;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        this$0.setLoading(true);
        CameraSettingPresenter.access$4500(this$0).showToast(CameraSettingPresenter.access$4200(this$0).getString(R.string.camera_firmware_updating, val$cameraFirmwareBean.getLatest()));
        CameraSettingPresenter.access$3900(this$0).i();
    }
}
