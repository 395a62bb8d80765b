package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuya.smart.scene.base.view.ISceneEditView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.event.AddSceneConditionEvent;
import com.tuyasmart.stencil.event.AddSceneTaskEvent;
import com.tuyasmart.stencil.event.type.AddSceneConditionEventModel;
import com.tuyasmart.stencil.event.type.AddSceneTaskEventModel;

/**
 * Base for scene edit screens. Each subclass chooses the scene model through a() and implements
 * c().
 */
public abstract class SceneEditPresenter extends BasePresenter
        implements AddSceneConditionEvent, AddSceneTaskEvent {
    protected Context context;
    protected ISceneEditView view;
    protected IBaseSceneModel model;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21686, 21687, 21688, 21689, 21690, 21691, 21692, 21693, 21694, 21695, 21696, 21697,
                21698, 21699, 21700});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected abstract IBaseSceneModel a();

    public SceneEditPresenter(Activity activity,
                              ISceneEditView view) {
        super(activity);
        context = activity;
        this.view = view;
        // This calls the subclass override of a() while the superclass is still being constructed.
        // The subclass's own field initializers have not run yet, so an override must not depend
        // on them.
        model = a();
        // Registration comes after the model is assigned, so add-condition and add-task events
        // never arrive while model is unset.
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public native void onEvent(AddSceneConditionEventModel event);

    @Override
    public native void onEvent(AddSceneTaskEventModel event);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    public native void a(SceneDeviceConditionWapperBean condition);

    public native void b(SceneDeviceConditionWapperBean wrapper);

    public native void a(SceneDeviceTaskWapperBean wrapper);

    public native void b(SceneDeviceTaskWapperBean wrapper);

    public native void b();

    public native boolean g();

    protected native boolean h();

    private native void a(SceneReqBean sceneReq, int code);

    public native void d();

    public abstract void c();

    public native void e();

    public native void f();
}
