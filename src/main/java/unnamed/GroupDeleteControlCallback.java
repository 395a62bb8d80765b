package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

/**
 * This callback holds the GroupDeleteClickListener, not the presenter. The presenter stays
 * reachable through listener.presenter until a result arrives.
 */
class GroupDeleteControlCallback implements IControlCallback {

    final GroupDeleteClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{21605, 21606});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeleteControlCallback(GroupDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    native public void onError(String code, String error);
    
    @Override
    native public void onSuccess();
}
