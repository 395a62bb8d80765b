/*
 * Listens to the dip animation that opens a scene run on a home card. At its start it shows the
 * progress bar in place of the earlier outcome. At its end it hands the card to SceneHomeModel.b,
 * which starts the sliding bar, so the card's animations form a chain: dip, slides, then fade.
 */
package unnamed;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;
import com.tuyasmart.stencil.R;

class ItemScaleAnimatorListener implements Animator.AnimatorListener {

    final SceneHomeModel outer;
    final HomeSceneAdapter.ViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{15483, 15484, 15485, 15486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ItemScaleAnimatorListener(SceneHomeModel model, HomeSceneAdapter.ViewHolder viewHolder) {
        outer = model;
        holder = viewHolder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Puts the card back to full size in case the dip stopped midway, and hides the bar.
        holder.itemView.setScaleX(1f);
        holder.itemView.setScaleY(1f);
        holder.getView(R.id.scene_progress).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        outer.b(holder);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Runs once.
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The last outcome gives way to the running bar.
        holder.getView(R.id.scene_state).setVisibility(View.INVISIBLE);
        holder.getView(R.id.scene_progress).setVisibility(View.VISIBLE);
    }
}
