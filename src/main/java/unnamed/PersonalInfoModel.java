/*
 * Backs the profile screen: rows from the cloud menu "personal_info", the user's nickname and
 * avatar, nickname changes, a refresh and logout. refreshInfo starts two independent requests, one
 * for the menu through BaseMenuModel.requestServerMenu and one for the user profile through the
 * SDK. WHAT_MENU and WHAT_INFO may therefore arrive in either order, and either one can fail
 * alone. getInfoMenus and getAccountMenus read the cached menu on each call, pass it through
 * convertServerMenus to fill in the nickname and account subtitles, and keep the rows of section 0
 * or 1.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.personal.base.model.IPersonalInfoModel;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;

import java.util.ArrayList;

public class PersonalInfoModel extends BaseMenuModel implements IPersonalInfoModel {
    public static final int WHAT_NICKNAME = 1201;
    public static final int WHAT_NICKNAME_FAILED = 1202;
    public static final int WHAT_LOGOUT = 1203;
    public static final int WHAT_LOGOUT_FAILED = 1204;
    public static final int WHAT_INFO = 1205;
    public static final int WHAT_INFO_FAILED = 1206;
    /**
     * BaseMenuModel caches the cloud's menu under "menu_" plus the requested name, so section
     * reads the key "menu_personal_info".
     */
    private static final String MENU = "personal_info";

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13849, 13850, 13851, 13852, 13853, 13854, 13855, 13856, 13857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PersonalInfoModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public MenuBean toMenuBean(IMenuBean serverMenu) {
        return row(serverMenu);
    }

    /**
     * Only delegates, so BaseMenuModel still releases its helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String getNickName() {
        User user = TuyaUser.getUserInstance().getUser();
        if (user == null) {
            return "";
        }
        // Same fallback as PersonalCenterModel.getTitle: an empty nickname shows the username.
        return TextUtils.isEmpty(user.getNickName()) ? user.getUsername() : user.getNickName();
    }


    @Override
    public ArrayList<MenuBean> convertServerMenus(final ServerMenuBean serverBean) {
        // The profile's rows show the user's own values.
        ArrayList<MenuBean> menus = super.convertServerMenus(serverBean);
        for (MenuBean menu : menus) {
            // Rows are matched by target, so a row is filled in wherever the cloud places it; rows
            // with other targets keep the cloud's subtitle.
            if ("nickname".equals(menu.getTarget())) {
                menu.setSubTitle(getNickName());
            } else if ("account".equals(menu.getTarget())) {
                menu.setSubTitle(PersonalCenterModel.account(TuyaUser.getUserInstance().getUser()));
            }
        }
        return menus;
    }

    public String getAvatarUrl() {
        User user = TuyaUser.getUserInstance().getUser();
        // Null when no user is logged in.
        return user == null ? null : user.getHeadPic();
    }

    public void setNickName(String nickName) {
        // The nickname also goes to the callback, since the SDK's success callback carries no
        // value.
        TuyaUser.getUserInstance().setNickName(nickName, new PersonalInfoModel$1(this, nickName));
    }

    public ArrayList<MenuBean> getInfoMenus() {
        return section(0);
    }


    public ArrayList<MenuBean> getAccountMenus() {
        return section(1);
    }

    public void refreshInfo() {
        // The menu and the profile as the cloud has them now; each answers through the handler.
        requestServerMenu(MENU);
        // The profile refresh does not wait for the menu request. WHAT_INFO carries null, and the
        // profile values are read back from TuyaUser by the getters.
        TuyaUser.getUserInstance().refreshUser(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                resultError(WHAT_INFO_FAILED, code, error);
            }

            @Override
            public void onSuccess() {
                resultSuccess(WHAT_INFO, null);
            }
        });
    }


    /** Ends the user's session; the answer comes as WHAT_LOGOUT or WHAT_LOGOUT_FAILED. */
    public void logout() {
        TuyaUser.getUserInstance().logout(new PersonalInfoModel$2(this));
    }

    /** The rows of one section of the profile's menu as the cloud last sent it. */
    private ArrayList<MenuBean> section(int section) {
        ArrayList<MenuBean> rows = new ArrayList<>();
        // Wraps the cached string in a bean so that this class's convertServerMenus, with its
        // subtitle filling, applies to cached rows too.
        ServerMenuBean cached = new ServerMenuBean();
        cached.setMenus(CacheUtil.getString("menu_" + MENU));
        // Example: cached JSON with sections [[a,b],[c]] gives rows a and b for section 0 and c
        // for section 1. A null or empty cached string gives no rows for either.
        for (MenuBean menu : convertServerMenus(cached)) {
            if (menu.getSection() == section) {
                rows.add(menu);
            }
        }
        return rows;
    }
}
