/*
 * Click handler for the one-item list dialog that a person's entry opens. Any click asks the user
 * to confirm removing that person, with their name in the message.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuyasmart.stencil.R;

class SharedSentPresenter$1 implements AdapterView.OnItemClickListener {
    final SharedSentPresenter presenter;
    final PersonBean bean;

    static {
        fixHelper.fixfunc(new int[]{17470, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SharedSentPresenter$1(SharedSentPresenter presenter, PersonBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Activity activity = SharedSentPresenter.access$3900(presenter);
        // Cancel has no listener, so that button only closes the dialog, while OK goes to
        // SharedSentPresenter$1$1, which removes the person.
        new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.share_remove_confirm, bean.name))
                .setPositiveButton(android.R.string.ok, new SharedSentPresenter$1$1(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
