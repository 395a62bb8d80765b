package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Another item delegate for SceneTaskViewBean items. It pairs raw Object overloads from
 * ItemViewDelegate with typed SceneTaskViewBean ones.
 */
public class SceneTaskItemHelperDelegate implements ItemViewDelegate {

    static {
        fixHelper.fixfunc(new int[]{19687, 19688, 19689, 19690, 19691});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a(ViewHolder holder, Object item, final int position);

    public native void a(ViewHolder holder, final SceneTaskViewBean item, final int position);


    @Override
    public native int a();

    @Override
    public native boolean a(Object item, int position);

    public native boolean a(SceneTaskViewBean sceneTaskViewBean, int position);
}
