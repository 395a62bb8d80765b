/*
 * Listens to the fade that shows a scene run's outcome on a home card. At its start it writes the
 * outcome text and swaps the progress bar for the state view. At its end it tells SceneHomeModel
 * the card is finished through access$4500, which clears the busy flag and posts WHAT_RUN_END.
 */
package unnamed;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;
import com.tuyasmart.stencil.R;

class ItemFadeAnimatorListener implements Animator.AnimatorListener {

    final SceneHomeModel outer;
    final HomeSceneAdapter.ViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{15580, 15581, 15582, 15583});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ItemFadeAnimatorListener(SceneHomeModel model, HomeSceneAdapter.ViewHolder viewHolder) {
        outer = model;
        holder = viewHolder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled fade leaves the state view fully opaque instead of at the partial alpha it
        // had reached.
        holder.getView(R.id.scene_state).setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SceneHomeModel.access$4500(outer);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Runs once.
    }

    @Override
    public void onAnimationStart(Animator animator) {
        TextView state = holder.getView(R.id.scene_state);
        // Reads the executor that SceneHomeModel.a(SceneReqBean) set; the fade only starts after a
        // slide has seen the run stop.
        state.setText(SceneHomeModel.access$3900(outer).state().e() ? R.string.scene_done : R.string.scene_failed);
        state.setVisibility(View.VISIBLE);
        holder.getView(R.id.scene_progress).setVisibility(View.INVISIBLE);
    }
}
