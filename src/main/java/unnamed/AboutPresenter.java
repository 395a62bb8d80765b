/*
 * Drives the About screen: it builds the menu from server menu data, routes taps on menu rows and
 * runs the app update check. Menu data arrives as handler messages from AboutModel, and
 * handleMessage turns them into MenuBean rows for the view. ApkUpdateModel answers through
 * onUpdateStatus. pendingStatus gates checkUpdate and goes back to 0 in three cases: the check
 * finds nothing new, the dialog is answered (AboutPresenter$2), or the dialog is cancelled
 * (AboutPresenter$1). onDestroy releases both models and any open dialog.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.ApkUpdateModel;
import com.tuya.smart.personal.base.model.IAboutModel;
import com.tuya.smart.personal.base.model.IAboutView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;
import com.tuyasmart.stencil.bean.UpdateBean;
import com.tuyasmart.stencil.component.update.UpdateUtil;
import com.tuyasmart.stencil.sqlite.model.UpdateDOWrapper;

import java.util.ArrayList;

public class AboutPresenter extends BasePresenter implements ApkUpdateModel.UpdateCallback {
    protected final Context context;
    private IAboutModel model;
    private ArrayList<MenuBean> menuList;
    private ApkUpdateModel apkUpdateModel;
    private Dialog updateDialog;
    /**
     * Starts at 0, so the first checkUpdate call goes through; the dialog listeners also write it
     * through setPendingStatus.
     */
    private int pendingStatus = 0;
    private IAboutView view;
    private UpdateBean update;

    static {
        fixHelper.fixfunc(new int[]{14473, 14474, 14475, 14476, 14477, 14478, 14479, 14480, 14481});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AboutPresenter(Context context, IAboutView view) {
        this.context = context;
        this.view = view;
        // The model is given this presenter's mHandler, so its results come back through
        // handleMessage.
        this.model = new AboutModel(context, mHandler);
        this.apkUpdateModel = new ApkUpdateModel(context);
    }

    public ArrayList<MenuBean> buildMenuList(ServerMenuBean serverMenuBean) {
        return model.convertServerMenus(serverMenuBean);
    }

    @Override
    public void onUpdateStatus(UpdateDOWrapper updateDOWrapper) {
        // NEWER keeps the offered bean and goes straight to the dialog, which leaves the status
        // non-zero until the user answers. Any other status ends the check here.
        if (updateDOWrapper.getStatus() == UpdateDOWrapper.NEWER) {
            update = updateDOWrapper.getUpdateBean();
            showUpdateDialog();
        } else {
            setPendingStatus(0);
            // LATEST shows the fixed up-to-date string; every other status shows the wrapper's
            // error text.
            view.showToast(updateDOWrapper.getStatus() == UpdateDOWrapper.LATEST ? context.getString(R.string.about_latest)
                    : updateDOWrapper.getError());
        }
    }

    public void checkUpdate() {
        // One check or one offer at a time: 1 while the cloud is asked, 2 while the dialog is open.
        if (pendingStatus != 0) {
            return;
        }
        setPendingStatus(1);
        apkUpdateModel.checkUpdate(this);
    }

    private void showUpdateDialog() {
        setPendingStatus(2);
        // Kept so that onDestroy can dismiss the dialog if it is still open.
        updateDialog = UpdateUtil.showUpdateDialog(context, update, new AboutPresenter$2(this));
        // Resets the status on cancel as well, so that checkUpdate is not left blocked at 2.
        updateDialog.setOnCancelListener(new AboutPresenter$1(this));
    }

    public void setMenuList(ArrayList<MenuBean> list) {
        menuList = list;
        view.updateMenuList(list);
    }

    protected boolean onMenuItemClicked(IMenuBean iMenuBean, MenuBean menuBean) {
        // A row that is not clickable is reported as unhandled (false) and does nothing.
        if (!menuBean.isClickable()) {
            return false;
        }
        // The "check_update" target runs the update check here; any other target is dispatched as
        // a navigation action that carries this context.
        if ("check_update".equals(iMenuBean.getTarget())) {
            checkUpdate();
        } else {
            ActionParams params = new ActionParams("navigation", iMenuBean.getTarget());
            params.setContext(context);
            ActionRouter.getInstance().dispatch(params);
        }
        return true;
    }

    public void setPendingStatus(int i) {
        pendingStatus = i;
    }

    @Override
    public boolean handleMessage(Message message) {
        // A WHAT_MENU message carries ServerMenuBean data, which is converted and pushed to the
        // view. Any other message whose obj is a Result shows its error. A message of neither kind
        // is still consumed (true).
        if (message.what == BaseMenuModel.WHAT_MENU) {
            setMenuList(buildMenuList((ServerMenuBean) message.obj));
        } else if (message.obj instanceof Result) {
            view.showToast(((Result) message.obj).getError());
        }
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        apkUpdateModel.onDestroy();
        // Null when no update offer was ever shown.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
}
