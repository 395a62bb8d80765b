/*
 * Handles the cancel button of the remove-camera dialog. It only dismisses the dialog, so the
 * camera stays and no loading view appears.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CameraSettingPresenter$7
        implements DialogInterface.OnClickListener
{
    final CameraSettingPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{25111, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$7(CameraSettingPresenter this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
