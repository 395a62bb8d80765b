/*
 * Presenter for the registration entry screen that moves between screens through ActionRouter. a
 * dispatches "navigation"/"register" and b dispatches "navigation"/"login", each with the stored
 * context. It owns a RegisterModel built with the presenter's mHandler and releases it in
 * onDestroy before the base presenter.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.login.base.view.ILoginWithRegisterView;

public class RegisterPresenter extends BasePresenter {
    static {
        fixHelper.fixfunc(new int[]{24956, 24957, 24958});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Any Context works here, because it is only handed to the model and to ActionParams, never
     * cast to Activity.
     */
    private Context context;

    private final ILoginWithRegisterView registerView;

    private final RegisterModel registerModel;

    public RegisterPresenter(Context context, ILoginWithRegisterView registerView) {
        this.context = context;
        this.registerView = registerView;
        this.registerModel = new RegisterModel(context, mHandler);
    }

    public void a() {
        ActionParams params = new ActionParams("navigation", "register");
        params.setContext(context);
        ActionRouter.getInstance().dispatch(params);
    }

    public void b() {
        ActionParams params = new ActionParams("navigation", "login");
        params.setContext(context);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    public void onDestroy() {
        // The model is released first, then the base presenter.
        registerModel.onDestroy();
        super.onDestroy();
    }
}
