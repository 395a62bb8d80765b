package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.share.IDevShareEditView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IQueryDevShareUserListCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DevShareUserBean;
import com.tuyasmart.stencil.event.AddUserEvent;
import com.tuyasmart.stencil.event.type.AddUserEventModel;

import java.util.List;

/**
 * Registers itself on the TuyaSdk event bus in its constructor, so onEvent(AddUserEventModel) can
 * be delivered from the moment construction finishes.
 */
public class DevShareEditPresenter extends BasePresenter implements AddUserEvent {
    protected final IDevShareEditView view;
    protected Context context;
    private String devId;

    static {
        fixHelper.fixfunc(new int[]{15058, 15059, 15060, 15061, 15062, 15063, 15064});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DevShareEditPresenter(Context context, IDevShareEditView view) {
        this.context = context;
        this.view = view;
        // view and context are assigned first, so initView and any subclass override can use them.
        // An override runs before the subclass's own constructor body.
        initView();
        // Registration comes last, so no AddUserEvent arrives before initView has run.
        TuyaSdk.getEventBus().register(this);
    }

    protected native void initView();

    public native void showUserMenu(View selectView, DevShareUserBean bean);

    protected native void deleteUser(DevShareUserBean bean);

    public native void loadData();

    public native void shareDevice();

    @Override
    public native void onDestroy();


    @Override
    public native void onEvent(AddUserEventModel addUserEvent);

    /**
     * Field initializers run before the constructor body, so this callback already exists when
     * initView is called.
     */
    protected IQueryDevShareUserListCallback userListCallback = new IQueryDevShareUserListCallback() {
        static {
            fixHelper.fixfunc(new int[]{26350, 26351});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess(List<DevShareUserBean> list) ;

        @Override
        public native void onError(String code, String error) ;
    };

    /**
     * Like userListCallback, this is set before initView runs.
     */
    protected IResultCallback shareResultCallback = new IResultCallback() {
        static {
            fixHelper.fixfunc(new int[]{26520, 26521});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onError(String code, String error) ;

        @Override
        public native void onSuccess() ;
    };
}
