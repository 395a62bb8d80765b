package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.personal.base.model.IPersonalCenterModel;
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
    public native MenuBean toMenuBean(IMenuBean serverMenu);

    @Override
    public native String getTitle();

    @Override
    public native String getSubtitle();

    @Override
    public native ArrayList<MenuBean> getMenus();
}
