package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuyasmart.stencil.global.model.ISuccessCallback;

/**
 * This callback keeps the presenter, the caller's success callback and the entered name together.
 * All three are available when the rename result arrives.
 */
class GroupNameControlCallback implements IControlCallback {

    final GroupPresenter presenter;
    final ISuccessCallback callback;
    final String name;

    static {
        fixHelper.fixfunc(new int[]{27640, 27641});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupNameControlCallback(GroupPresenter presenter, ISuccessCallback callback, String name) {
        this.presenter = presenter;
        this.callback = callback;
        this.name = name;
    }

    @Override
    native public void onError(String code, String error);
    
    @Override
    native public void onSuccess();
}
