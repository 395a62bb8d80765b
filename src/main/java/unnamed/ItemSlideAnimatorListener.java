/*
 * Listens to one pass of the progress bar across a home card and decides what follows it. After
 * each pass it reads the current executor's state. While running() is true it asks
 * SceneHomeModel.b for another pass; otherwise SceneHomeModel.c starts the outcome fade, so the
 * bar keeps sliding for as long as the run lasts.
 */
package unnamed;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;
import com.tuyasmart.stencil.R;

class ItemSlideAnimatorListener implements Animator.AnimatorListener {

    final SceneHomeModel outer;
    final HomeSceneAdapter.ViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{15370, 15371, 15372, 15373});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ItemSlideAnimatorListener(SceneHomeModel model, HomeSceneAdapter.ViewHolder viewHolder) {
        outer = model;
        holder = viewHolder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled pass leaves no bar frozen midway across the card.
        holder.getView(R.id.scene_progress).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The bar slides again while the scene runs, then the outcome shows.
        if (SceneHomeModel.access$3900(outer).state().running()) {
            outer.b(holder);
        } else {
            outer.c(holder);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Runs once; onAnimationEnd starts the next slide.
    }

    @Override
    public void onAnimationStart(Animator animator) {
        holder.getView(R.id.scene_progress).setVisibility(View.VISIBLE);
    }
}
