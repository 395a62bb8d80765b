/*
 * Click listener for the action sheet's cancel view (android.R.id.button2) in showFirmwareDialog.
 * It only dismisses the captured dialog, with no model call and no change to loading.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CameraSettingPresenter$5
        implements View.OnClickListener
{
    final CameraSettingPresenter this$0;
    final Dialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{25234, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$5(CameraSettingPresenter this$0, Dialog val$dialog)
    {
        this.this$0 = this$0;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
    }
}
