package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.personal.base.model.IMenuModel;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;

import java.util.ArrayList;

/**
 * Shared base for menu models. Subclasses must supply toMenuBean to turn one IMenuBean into a
 * MenuBean.
 */
public abstract class BaseMenuModel extends BaseModel implements IMenuModel {
    public static final int WHAT_MENU = 1101;
    public static final int WHAT_MENU_FAILED = 1102;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13173, 13174, 13175, 13176});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BaseMenuModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * Initialized after BaseModel's constructor returns, so helper is still null during
     * super(context, mHandler).
     */
    private CameraBindHelper helper = new CameraBindHelper();

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    public ArrayList<MenuBean> parseMenus(String menusJson) {
        // The JSON holds sections, each a list of items; a row keeps the number of its section.
        ArrayList<MenuBean> menus = new ArrayList<>();
        if (TextUtils.isEmpty(menusJson)) {
            return menus;
        }
        JSONArray sections = JSON.parseArray(menusJson);
        for (int i = 0; i < sections.size(); i++) {
            for (IMenuBean item : sections.getJSONArray(i).toJavaList(IMenuBean.class)) {
                MenuBean menu = toMenuBean(item);
                menu.setSection(i);
                menus.add(menu);
            }
        }
        return menus;
    }

    public Result handleServerMenu(final ServerMenuBean serverBean) {
        // Returns the error to report, or null once the menu is cached for the next start.
        if (serverBean == null || TextUtils.isEmpty(serverBean.getMenus())) {
            return new Result("MENU_EMPTY", "The cloud sent no menu");
        }
        try {
            JSON.parseArray(serverBean.getMenus());
        } catch (JSONException e) {
            return new Result("MENU_INVALID", "The cloud sent a menu that cannot be read");
        }
        CacheUtil.putString("menu_" + serverBean.getName(), serverBean.getMenus());
        return null;
    }

    /**
     * As an anonymous inner instance, this listener holds a reference to the enclosing model. It
     * exists from construction onward.
     */
    private final Business.ResultListener<ServerMenuBean> serverListener = new Business.ResultListener<ServerMenuBean>() {
        static {
            // hands the native methods of this class to fixHelper
            fixHelper.fixfunc(new int[]{13958, 13959, 13960, 13961});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onFailure(BusinessResponse response, ServerMenuBean serverMenuBean, String errorMessage) {
            resultError(WHAT_MENU_FAILED, response.getErrorCode(), response.getErrorMsg());
        }

        @Override
        public void onSuccess(BusinessResponse response, ServerMenuBean serverMenuBean, String errorMessage) {
            Result error = handleServerMenu(serverMenuBean);
            if (error == null) {
                resultSuccess(WHAT_MENU, serverMenuBean);
            } else {
                resultError(WHAT_MENU_FAILED, error.getErrorCode(), error.getError());
            }
        }
    };

    /**
     * Implemented by PersonalCenterModel and PersonalInfoModel. PersonalInfoModel also overrides
     * convertServerMenus.
     */
    public abstract MenuBean toMenuBean(IMenuBean serverMenu);

    public ArrayList<MenuBean> convertServerMenus(final ServerMenuBean serverBean) {
        return parseMenus(serverBean.getMenus());
    }

    /** Asks the cloud for the menu of this name; the answer comes as WHAT_MENU with the ServerMenuBean. */
    @Override
    public void requestServerMenu(String name) {
        helper.getMenu(name, serverListener);
    }

    /** The menu of this name as the cloud last sent it. */
    protected ArrayList<MenuBean> cachedMenus(String name) {
        return parseMenus(CacheUtil.getString("menu_" + name));
    }

    /** A row with the item's texts and target, tappable when the item says "1". */
    protected static MenuBean row(IMenuBean item) {
        MenuBean menu = new MenuBean(item.getTitle(), item.getSubTitle(), item.getTarget());
        menu.setClickable("1".equals(item.getClick()));
        menu.setData(item);
        return menu;
    }
}
