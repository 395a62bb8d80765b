/*
 * Result of a factory reset: an error is toasted and nothing else changes, while a success runs
 * the same steps as a removal in presenter.removed().
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class ResetControlCallback implements IControlCallback {

    final ResetClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{16726, 16727});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResetControlCallback(ResetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String code, String error) {
        Toast.makeText(listener.presenter.context, error, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onSuccess() {
        // Reset to its factory state, the device has left the account.
        listener.presenter.removed();
    }
}
