/*
 * Handles the buttons of the camera-name input dialog. Cancel only dismisses the dialog. Confirm
 * with an empty string shows the camera_name_empty toast and returns. Any other text, including
 * spaces only such as "  ", turns loading on and is passed to the model's a(String).
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.tuyasmart.stencil.R;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;

class CameraSettingPresenter$2
        implements DialogUtil.SimpleInputDialogInterface
{
    final CameraSettingPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{25306, 25307});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$2(CameraSettingPresenter this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        dialoginterface.dismiss();
    }

    @Override
    public void onConfirm(DialogInterface dialoginterface, String s) {
        if (s.isEmpty()) {
            CameraSettingPresenter.access$4500(this$0).showToast(CameraSettingPresenter.access$4200(this$0).getString(R.string.camera_name_empty));
            return;
        }
        this$0.setLoading(true);
        CameraSettingPresenter.access$3900(this$0).a(s);
    }
}
