/*
 * Handles the confirm button of the remove-camera dialog from openDeleteDialog: it turns loading
 * on and calls c() on the settings model. MSG_REMOVED is handled without turning loading off.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CameraSettingPresenter$6
        implements DialogInterface.OnClickListener
{
    final CameraSettingPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{25087, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$6(CameraSettingPresenter this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        this$0.setLoading(true);
        CameraSettingPresenter.access$3900(this$0).c();
    }
}
