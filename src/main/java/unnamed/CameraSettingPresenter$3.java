/*
 * Item listener for the firmware action sheet built in showFirmwareDialog. It compares the tapped
 * item with the localized camera_firmware_check text and, on a match, calls openFirmwareUpdate
 * with a null activity, which that method never reads. Any other item does nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.tuyasmart.stencil.R;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.tuyasmart.stencil.adapter.ActionSheetAdapter;

class CameraSettingPresenter$3
        implements AdapterView.OnItemClickListener
{
    final CameraSettingPresenter this$0;
    final ActionSheetAdapter val$actionSheetAdapter;

    static {
        fixHelper.fixfunc(new int[]{25388, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$3(CameraSettingPresenter this$0, ActionSheetAdapter val$actionSheetAdapter)
    {
        this.this$0 = this$0;
        this.val$actionSheetAdapter = val$actionSheetAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (CameraSettingPresenter.access$4200(this$0).getString(R.string.camera_firmware_check).equals(val$actionSheetAdapter.getItem(i))) {
            this$0.openFirmwareUpdate(null);
        }
    }
}
