/*
 * Fills the personal center screen: a header built from the model's title and subtitle, and a list
 * of menu rows. initMenu shows what the model already holds, and updateMenus asks the cloud for
 * the personal menu, whose WHAT_MENU reply replaces the rows. PersonalInfoEventModel refreshes the
 * header, UserInfoUpdateEvent requests the menu again, and a click on a clickable row routes to
 * that row's target.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.event.PersonalUpdateMenuListEvent;
import com.tuya.smart.personal.base.model.IPersonalCenterModel;
import com.tuya.smart.personal.base.view.IPersonalCenterView;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;
import com.tuyasmart.stencil.event.PersonalInfoEvent;
import com.tuyasmart.stencil.event.type.PersonalInfoEventModel;

import java.util.ArrayList;

public class PersonalCenterPresenter extends BasePresenter implements PersonalUpdateMenuListEvent, PersonalInfoEvent {
    private final Context context;
    private final IPersonalCenterView view;
    private final IPersonalCenterModel model;

    /**
     * Holds the rows last shown; click positions index into it.
     */
    private ArrayList<MenuBean> menuList;

    static {
        fixHelper.fixfunc(new int[]{15608, 15609, 15610, 15611, 15612, 15613, 15614, 15615});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PersonalCenterPresenter(Context context, IPersonalCenterView view) {
        this.context = context;
        this.view = view;
        model = new PersonalCenterModel(context, mHandler);
        initEventBus();
    }

    public void initMenu() {
        // The header and the rows the cloud sent last; reloadAccount asks for the current ones.
        refreshUserInfo();
        menuList = model.getMenus();
        view.updateMenus(menuList);
    }

    public void onMenuItemClick(int position) {
        // The position must match the list last passed to the view, or get throws.
        MenuBean menu = menuList.get(position);
        if (!menu.isClickable()) {
            return;
        }
        // A row's target is the route of its screen.
        ActionParams params = new ActionParams("navigation", menu.getTarget());
        params.setContext(context);
        ActionRouter.getInstance().dispatch(params);
    }

    public void updateMenus() {
        model.requestServerMenu("personal");
    }

    public void refreshUserInfo() {
        view.updateUserInfo(model.getTitle(), model.getSubtitle());
    }

    public void reloadAccount() {
        refreshUserInfo();
        updateMenus();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEvent(PersonalInfoEventModel personalInfoEventModel) {
        refreshUserInfo();
    }

    @Override
    public void onEvent(UserInfoUpdateEvent userInfoUpdateEvent) {
        updateMenus();
    }

    /** The cloud's menu arrived: it replaces the rows. */
    @Override
    public boolean handleMessage(Message msg) {
        // Other messages are consumed without any action.
        if (msg.what == BaseMenuModel.WHAT_MENU) {
            menuList = model.convertServerMenus((ServerMenuBean) msg.obj);
            view.updateMenus(menuList);
        }
        return true;
    }
}
