/*
 * Wraps another item listener: a tap in the action sheet's list first dismisses the dialog, then
 * passes the same arguments to the wrapped listener. The sheet is therefore already closed when
 * the wrapped handler turns on loading or starts the firmware check.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class CameraSettingPresenter$4
        implements AdapterView.OnItemClickListener
{
    final CameraSettingPresenter this$0;
    final AdapterView.OnItemClickListener val$itemClickListener;
    final Dialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{25168, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingPresenter$4(CameraSettingPresenter this$0, AdapterView.OnItemClickListener val$itemClickListener, Dialog val$dialog)
    {
        this.this$0 = this$0;
        this.val$itemClickListener = val$itemClickListener;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        val$dialog.dismiss();
        val$itemClickListener.onItemClick(adapterview, view, i, l);
    }
}
