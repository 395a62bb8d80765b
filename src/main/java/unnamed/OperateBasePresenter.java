package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.view.IOperateListView;
import com.tuyasmart.stencil.bean.ActionBeanWrapper;
import com.tuyasmart.stencil.bean.OperateBean;

public class OperateBasePresenter extends BasePresenter {
    protected final Activity activity;
    protected IOperateListView operateView;
    protected ActionBeanWrapper actionWrapper;
    protected Object value;
    /**
     * modified starts false and summary starts as an empty string, not null.
     */
    protected boolean modified = false;
    protected String summary = "";

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22903, 22904, 22905, 22906, 22907, 22908, 22909, 22910, 22911, 22912});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OperateBasePresenter(Activity activity,
                                IOperateListView view) {
        super(activity);
        this.activity = activity;
        operateView = view;
        // a() runs after activity and operateView are set, so overrides can use both. It still
        // runs before any subclass field initializer, so subclass fields read there are null,
        // false or zero.
        a();
    }

    protected native void a();

    public native void a(OperateBean operateBean);

    protected native void b();

    protected native void c();

    public native void e();

    public native void f();

    public native String g();

    protected native void d();

    public native void h();

    public native boolean i();
}
