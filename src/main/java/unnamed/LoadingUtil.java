package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** The one "please wait" dialog the app shows while it waits for the cloud. */
public class LoadingUtil {
    private static ProgressDialog dialog;

    public static void show(Context context, int resId) {
        dismiss();
        dialog = ProgressDialog.show(context, null, context.getString(resId), true, false);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
