package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.personal.base.model.ApkUpdateModel;
import com.tuya.smart.personal.base.model.IAboutModel;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

/**
 * The About screen's menu: the cloud's rows, asked for at once; the version row shows the app's.
 */
public class AboutModel extends BaseMenuModel implements IAboutModel {
    public AboutModel(Context context, SafeHandler handler) {
        super(context, handler);
        requestServerMenu("about");
    }

    @Override
    public MenuBean toMenuBean(IMenuBean serverMenu) {
        MenuBean menu = row(serverMenu);
        if ("version".equals(menu.getTarget())) {
            menu.setSubTitle(ApkUpdateModel.versionName(mContext));
        }
        return menu;
    }
}
