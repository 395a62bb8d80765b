package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Item delegate for a multi-type RecyclerView adapter. The Object overloads come from the raw
 * ItemViewDelegate interface and sit next to the SceneTaskViewBean overloads.
 */
public class SceneTaskItemDelegate implements ItemViewDelegate {
    static {
        fixHelper.fixfunc(new int[]{19778, 19779, 19780, 19781, 19782});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native void a(ViewHolder holder, SceneTaskViewBean item, int position);


    @Override
    public native int a();

    @Override
    public native boolean a(Object item, int position);

    public native boolean a(SceneTaskViewBean sceneTaskViewBean, int position);
}
