/*
 * Answer to the remove-member confirmation. Only the OK button asks the presenter to remove the
 * person, passing their id as decimal text, and the other buttons do nothing here.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class SharedSentPresenter$1$1 implements DialogInterface.OnClickListener {
    final SharedSentPresenter$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{15245, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedSentPresenter$1$1(SharedSentPresenter$1 itemClickListener) {
        this$1 = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this$1.presenter.a(String.valueOf(this$1.bean.id));
        }
    }
}
