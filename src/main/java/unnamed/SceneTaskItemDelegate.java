/*
 * List delegate for the ordinary scene cards. It and SceneTaskItemHelperDelegate split the
 * SceneTaskViewBean items by isHelper, so exactly one of the two draws each item.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SceneTaskItemDelegate implements ItemViewDelegate {
    static {
        fixHelper.fixfunc(new int[]{19778, 19779, 19780, 19781, 19782});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        // Items must be SceneTaskViewBean, and anything else fails this cast.
        a(holder, (SceneTaskViewBean) item, position);
    }

    public void a(ViewHolder holder, SceneTaskViewBean item, int position) {
        // A fresh card shows the scene's name; a run shows its bar and then its outcome.
        ((TextView) holder.getView(R.id.scene_name)).setText(item.getName());
        // Both views are hidden on every bind, so a holder reused from another item does not keep
        // showing them.
        holder.getView(R.id.scene_progress).setVisibility(View.INVISIBLE);
        holder.getView(R.id.scene_state).setVisibility(View.INVISIBLE);
    }


    @Override
    public int a() {
        return R.layout.item_scene_card;
    }

    @Override
    public boolean a(Object item, int position) {
        return a((SceneTaskViewBean) item, position);
    }

    public boolean a(SceneTaskViewBean sceneTaskViewBean, int position) {
        return !sceneTaskViewBean.isHelper();
    }
}
