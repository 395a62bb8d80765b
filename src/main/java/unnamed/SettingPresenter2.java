package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.ISettingModel;
import com.tuya.smart.personal.base.model.ISettingView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

public class SettingPresenter2 extends BasePresenter {
    private Context context;
    private ISettingView view;
    private ISettingModel model;

    static {
        fixHelper.fixfunc(new int[]{16499, 16500, 16501, 16502, 16503, 16504, 16505, 16506, 16507});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * There is no explicit super call, so BasePresenter's no-argument constructor runs before
     * these assignments.
     */
    public SettingPresenter2(Context context, ISettingView view) {
        this.context = context;
        this.view = view;
        // The model is built with the inherited mHandler after context and view are set. It must
        // exist before model.e() on the next line.
        model = new LanguageSettingModel(context, mHandler);
        model.e();
        LoadingUtil.a(context, R.string.loading);

    }

    private native void a(boolean isOpen);

    private native void b();

    private native void b(boolean isOpen);

    public native void a();

    public native void a(Activity activity, int requestCode, int resultCode, Intent data);

    public native void a(MenuBean menu);

    public native void a(final MenuBean menu, final boolean selected);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

}
