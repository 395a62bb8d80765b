package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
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
    public native void onDestroy();

    public native ArrayList<MenuBean> parseMenus(String menusJson);

    public native Result handleServerMenu(final ServerMenuBean serverBean);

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
        public native void onFailure(BusinessResponse response, ServerMenuBean serverMenuBean, String errorMessage);

        @Override
        public native void onSuccess(BusinessResponse response, ServerMenuBean serverMenuBean, String errorMessage);
    };

    /**
     * Implemented by PersonalCenterModel and PersonalInfoModel. PersonalInfoModel also overrides
     * convertServerMenus.
     */
    public abstract MenuBean toMenuBean(IMenuBean serverMenu);

    public native ArrayList<MenuBean> convertServerMenus(final ServerMenuBean serverBean);
}
