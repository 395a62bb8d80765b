/*
 * Handles taps in the photo dialog. It closes the dialog first, then tells the presenter 0 for the
 * camera view, 1 for the gallery view, or -1 for any other view, which the presenter ignores.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuyasmart.stencil.R;

class PersonalInfoViewClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{10092, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final PersonalInfoPresenter presenter;
    final Dialog dialog;

    PersonalInfoViewClickListener(PersonalInfoPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        presenter.onItemChosen(v.getId() == R.id.photo_camera ? 0 : v.getId() == R.id.photo_gallery ? 1 : -1);
    }
}
