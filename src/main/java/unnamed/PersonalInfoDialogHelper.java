package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tuyasmart.stencil.R;

/** The avatar's photo dialog: take a photo, pick one from the gallery, or cancel. */
public class PersonalInfoDialogHelper extends Dialog {
    public PersonalInfoDialogHelper(Context context) {
        super(context);
        setContentView(R.layout.dialog_photo);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.photo_camera, R.id.photo_gallery, R.id.photo_cancel}) {
            findViewById(id).setOnClickListener(listener);
        }
    }
}
