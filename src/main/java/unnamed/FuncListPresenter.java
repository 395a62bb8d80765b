package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.model.IActionListModel;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.SceneModifyActionEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for function-list screens; subclasses supply a() and b(). The device id comes from the
 * launching intent.
 */
public abstract class FuncListPresenter extends BasePresenter
        implements PageCloseEvent, SceneModifyActionEvent {
    protected final Activity activity;
    private IFuncListView view;
    protected String devId;
    protected IActionListModel model;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21659, 21660, 21661, 21662, 21663, 21664, 21665, 21666, 21667});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FuncListPresenter(Activity activity,
                             IFuncListView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        // getStringExtra returns null when the intent has no "extra_dev_id", so devId may be null
        // from here on.
        devId = activity.getIntent().getStringExtra("extra_dev_id");
        model = new ActionListModel(activity, mHandler);
        // Registration is the last step, so event delivery can only begin once view, devId and
        // model have been set.
        TuyaSdk.getEventBus().register(this);
    }

    private native void e();

    protected native SceneDeviceTaskBean a(String id);

    @Override
    public native void onEvent(PageCloseEventModel page);

    @Override
    public native void onEvent(SceneModifyActionEventModel event);

    @Override
    public native boolean handleMessage(Message msg);

    public native void a(Activity activity, MenuBean menu);

    @Override
    public native void onDestroy();

    public abstract void a();

    public abstract void b();

    public native void d();

    protected native ViewState c();

    /**
     * Holds an id and a params map that starts empty rather than null.
     */
    public static class ViewState {
        private String id;
        private Map<String, Object> params = new HashMap<>();

        // Native bodies are registered through fixHelper
        static {
            fixHelper.fixfunc(new int[]{14365, 14366, 14367, 14368});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Protected, so only this package or subclasses can create one.
         */
        protected ViewState() {}

        public native Map<String, Object> a();

        public native void a(String id);

        public native void a(Map<String, Object> params);

        public native String b();
    }
}
