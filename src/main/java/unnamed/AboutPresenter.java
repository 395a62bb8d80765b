package unnamed;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.ApkUpdateModel;
import com.tuya.smart.personal.base.model.IAboutModel;
import com.tuya.smart.personal.base.model.IAboutView;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;
import com.tuyasmart.stencil.sqlite.model.UpdateDOWrapper;

import java.util.ArrayList;

/**
 * Presenter for the About screen. It also receives update-check results through UpdateCallback.
 */
public class AboutPresenter extends BasePresenter implements ApkUpdateModel.UpdateCallback {
    protected final Context context;
    private IAboutModel model;
    private ArrayList<MenuBean> menuList;
    private ApkUpdateModel apkUpdateModel;
    private Dialog updateDialog;
    /**
     * Starts at 0. setPendingStatus changes it.
     */
    private int pendingStatus = 0;
    private IAboutView view;

    static {
        fixHelper.fixfunc(new int[]{14473, 14474, 14475, 14476, 14477, 14478, 14479, 14480, 14481});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AboutPresenter(Context context, IAboutView view) {
        this.context = context;
        this.view = view;
        // mHandler is set by the BasePresenter constructor, which has already run here. The model
        // is bound to that handler.
        this.model = new AboutModel(context, mHandler);
        // The update model gets only the context, not the handler.
        this.apkUpdateModel = new ApkUpdateModel(context);
    }

    /**
     * Turns a ServerMenuBean into the list of menu entries.
     */
    public native ArrayList<MenuBean> buildMenuList(ServerMenuBean serverMenuBean);

    @Override
    public native void onUpdateStatus(UpdateDOWrapper updateDOWrapper);

    public native void checkUpdate();

    private native void showUpdateDialog();

    public native void setMenuList(ArrayList<MenuBean> list);

    protected native boolean onMenuItemClicked(IMenuBean iMenuBean, MenuBean menuBean);

    public native void setPendingStatus(int i);

    @Override
    public native boolean handleMessage(Message message);

    @Override
    public native void onDestroy();
}
