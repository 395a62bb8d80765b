/*
 * List delegate for the helper card among the scene items. It is drawn with its own layout and
 * shows the item's name in scene_add.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SceneTaskItemHelperDelegate implements ItemViewDelegate {

    static {
        fixHelper.fixfunc(new int[]{19687, 19688, 19689, 19690, 19691});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void a(ViewHolder holder, Object item, final int position) {
        // The adapter passes plain Object items, and anything that is not a SceneTaskViewBean
        // fails this cast.
        a(holder, (SceneTaskViewBean) item, position);
    }

    public void a(ViewHolder holder, final SceneTaskViewBean item, final int position) {
        ((TextView) holder.getView(R.id.scene_add)).setText(item.getName());
    }


    @Override
    public int a() {
        // A layout separate from the ordinary cards' layout, and this delegate never touches
        // scene_name, scene_progress or scene_state.
        return R.layout.item_scene_add;
    }

    @Override
    public boolean a(Object item, int position) {
        return a((SceneTaskViewBean) item, position);
    }

    public boolean a(SceneTaskViewBean sceneTaskViewBean, int position) {
        // The helper card: the one that adds a scene.
        return sceneTaskViewBean.isHelper();
    }
}
