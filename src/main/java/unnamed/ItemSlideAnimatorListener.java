package unnamed;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;

/**
 * Listens to one slide animation for one ViewHolder. The model and holder are fixed at
 * construction.
 */
class ItemSlideAnimatorListener implements Animator.AnimatorListener {

    final SceneHomeModel outer;
    /**
     * Strong references: while the animator keeps this listener, the holder and its model stay
     * reachable.
     */
    final HomeSceneAdapter.ViewHolder holder;

    static {
        // Runs once when the class initializes.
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
    public native void onAnimationCancel(Animator animator);

    @Override
    public native void onAnimationEnd(Animator animator);

    @Override
    public native void onAnimationRepeat(Animator animator);

    @Override
    public native void onAnimationStart(Animator animator);
}
