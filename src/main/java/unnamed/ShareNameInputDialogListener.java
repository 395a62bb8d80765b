/*
 * Receives the text from the name dialog opened by ShareUserPresenter.b(TextView, String). When
 * the text is not empty, it asks the presenter to save it as the member's name and show it in the
 * given TextView.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;
import android.text.TextUtils;

class ShareNameInputDialogListener implements DialogUtil.SimpleInputDialogInterface {
    final ShareUserPresenter presenter;
    final TextView view;

    static {
        fixHelper.fixfunc(new int[]{17090, 17091});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareNameInputDialogListener(ShareUserPresenter presenter, TextView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onConfirm(DialogInterface dialog, String name) {
        // TextUtils.isEmpty is true for both null and "", so an empty entry is dropped with no
        // message.
        if (!TextUtils.isEmpty(name)) {
            presenter.a(view, name);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelled: the name stays.
    }

}
