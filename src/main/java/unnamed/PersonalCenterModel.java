/*
 * Supplies the personal centre's header and menu. The title is the user's nickname, or the
 * username when the nickname is empty. The subtitle is the login account. The menu is the one
 * BaseMenuModel cached under the name "personal" after a cloud request, and each server item
 * becomes a row through BaseMenuModel.row.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.personal.base.model.IPersonalCenterModel;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

/**
 * 个人中心
 */
public class PersonalCenterModel extends BaseMenuModel implements IPersonalCenterModel {
    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13419, 13420, 13421, 13422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PersonalCenterModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public MenuBean toMenuBean(IMenuBean serverMenu) {
        return row(serverMenu);
    }

    @Override
    public String getTitle() {
        User user = TuyaUser.getUserInstance().getUser();
        if (user == null) {
            // When no user is logged in, the texts are empty rather than null.
            return "";
        }
        return TextUtils.isEmpty(user.getNickName()) ? user.getUsername() : user.getNickName();
    }

    @Override
    public String getSubtitle() {
        return account(TuyaUser.getUserInstance().getUser());
    }

    @Override
    public ArrayList<MenuBean> getMenus() {
        // Reads the cache on every call, so the result is empty until a request for "personal" has
        // succeeded.
        return cachedMenus("personal");
    }

    /** The account a user logs in with: the email, or the phone number with its country code. */
    static String account(User user) {
        if (user == null) {
            return "";
        }
        // Only a null email falls back to the phone. A user with no email, phone code 1 and mobile
        // 5550100 gives "+1 5550100", while an empty email string is returned as it is.
        return user.getEmail() != null ? user.getEmail() : "+" + user.getPhoneCode() + " " + user.getMobile();
    }
}
