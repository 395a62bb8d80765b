package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.ISettingModel;
import com.tuya.smart.personal.base.model.ISettingView;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.utils.CheckPermissionUtils;

public class SettingPresenter2 extends BasePresenter {
    public static final int REQUEST_OVERLAY = 201;
    private Context context;
    private ISettingView view;
    ISettingModel model;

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
        // exist before model.loadPushStatus() on the next line.
        model = new LanguageSettingModel(context, mHandler);
        model.loadPushStatus();
        LoadingUtil.show(context, R.string.loading);

    }

    void a(boolean isOpen) {
        // The overlay permission as the user left it on the system's page.
        view.updateMenus(model.getMenuList());
        if (!isOpen) {
            view.showToast(context.getString(R.string.setting_overlay_off));
        }
    }

    private void b() {
        // The language list; a choice is applied once the dialog has closed (SettingDelayedTask).
        DialogUtil.singleChoiceDialog(context, context.getString(R.string.setting_language), model.getLanguageNames(),
                model.getCurrentIndex(), new SettingChoiceDialogListener(this));
    }

    private void b(boolean isOpen) {
        LoadingUtil.show(context, R.string.loading);
        model.setPushStatus(isOpen);
    }

    public void a() {
        // Applies the chosen language, then starts the app again at home so every screen shows it.
        model.save();
        ActionParams params = new ActionParams("action", "home");
        params.setContext(context);
        ActionRouter.getInstance().dispatch(params);
    }

    public void a(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OVERLAY) {
            CheckPermissionUtils.onDrawOverlaysResult(activity, new SettingOverlayListener(this));
        }
    }

    public void a(MenuBean menu) {
        if (LanguageSettingModel.LANGUAGE.equals(menu.getTarget())) {
            b();
        }
    }

    public void a(final MenuBean menu, final boolean selected) {
        if (LanguageSettingModel.PUSH.equals(menu.getTarget())) {
            b(selected);
        } else if (LanguageSettingModel.OVERLAY.equals(menu.getTarget()) && selected != CheckPermissionUtils.canDrawOverlays(context)) {
            // Only the system's page grants or withdraws it.
            CheckPermissionUtils.requestDrawOverlays((Activity) context, REQUEST_OVERLAY);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The push switch loaded or saved, or the cloud refused: the rows show what the cloud keeps.
        LoadingUtil.dismiss();
        if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        }
        view.updateMenus(model.getMenuList());
        return true;
    }

    @Override
    public void onDestroy() {
        LoadingUtil.dismiss();
        model.onDestroy();
        super.onDestroy();
    }

}
