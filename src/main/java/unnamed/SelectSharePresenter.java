package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.share.ISelectShareDevsView;
import com.tuyasmart.stencil.bean.share.ShareDevsFacadeBean;
import com.tuyasmart.stencil.event.ShareNewEvent;
import com.tuyasmart.stencil.event.type.ShareNewEventModel;

import java.util.List;

/**
 * Implements ShareNewEvent, so onEvent(ShareNewEventModel) below is where those events arrive.
 */
public class SelectSharePresenter extends BasePresenter implements ShareNewEvent {

    protected final Context context;
    protected final ISelectShareDevsView view;

    static {
        fixHelper.fixfunc(new int[]{16187, 16188, 16189, 16190, 16191, 16192, 16193, 16194});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SelectSharePresenter(Context context, ISelectShareDevsView view) {
        this.context = context;
        this.view = view;
        // Both final fields are assigned before initEventBus(), so it and anything it reaches see
        // them set. A subclass's own fields are still at their defaults at this point.
        initEventBus();
    }

    public native void a();

    public native void a(ShareDevsFacadeBean devsBean, boolean isCheck);

    public native void a(List<String> uIds, List<Long> groupIds, boolean shareNew);

    public native void a(List<ShareDevsFacadeBean> beans, boolean isCheck);

    public native void a(boolean isCheck);

    /**
     * The one-argument List overloads of a(...) differ only by element type. Erasure forbids
     * adding another, such as a(List<String>).
     */
    public native boolean a(List<ShareDevsFacadeBean> beans);

    @Override
    public native void onDestroy();

    @Override
    public native void onEvent(ShareNewEventModel model);

}
