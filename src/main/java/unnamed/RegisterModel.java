/*
 * A login register model with no behavior of its own: the constructor only passes the context and
 * SafeHandler to BaseModel, and it adds no requests or state.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.login.base.model.ILoginWithRegisterModel;

public class RegisterModel extends BaseModel implements ILoginWithRegisterModel {
    static {
        fixHelper.fixfunc(new int[]{24550, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RegisterModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
    }

    @Override
    public void onDestroy() {
        // Holds nothing to release.
    }
}
