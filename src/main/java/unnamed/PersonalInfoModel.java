package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.personal.base.model.IPersonalInfoModel;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;

import java.util.ArrayList;

/**
 * Menu model that overrides both toMenuBean and convertServerMenus from BaseMenuModel.
 */
public class PersonalInfoModel extends BaseMenuModel implements IPersonalInfoModel {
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
    public native MenuBean toMenuBean(IMenuBean serverMenu);

    @Override
    public native void onDestroy();

    public native String getNickName();


    /**
     * Replaces the BaseMenuModel version for this model's server menus.
     */
    @Override
    public native ArrayList<MenuBean> convertServerMenus(final ServerMenuBean serverBean);

    public native String getAvatarUrl();

    /**
     * The rename callback keeps the nickName string it was built with.
     */
    public native void setNickName(String nickName);

    public native ArrayList<MenuBean> getInfoMenus();


    public native ArrayList<MenuBean> getAccountMenus();

    public native void refreshInfo();

}
