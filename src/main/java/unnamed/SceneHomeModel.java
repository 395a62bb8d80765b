/*
 * Drives a scene run from the home screen and the animation on its card. a(SceneReqBean) replaces
 * any earlier SceneTaskExecutor and marks the model busy. a(ViewHolder) starts the dip, whose
 * listener starts the sliding bar; the bar repeats while the executor reports running() and then
 * gives way to the outcome fade. The fade's end calls c(), which clears the busy flag and posts
 * WHAT_RUN_END with the executor's state. Scene lists are loaded by a SceneModel that shares this
 * model's handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;
import com.tuya.smart.scene.base.model.ISceneModel;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

public class SceneHomeModel extends BaseModel implements ISceneModel {
    /** A run's card has shown its outcome; msg.obj is the run's SceneTaskExecutor.TaskState. */
    public static final int WHAT_RUN_END = 0x5c02;

    private final SceneModel sceneModel;

    /**
     * The current run's executor; the slide and fade listeners read its state, so a(SceneReqBean)
     * must set it before a card's slide ends.
     */
    private SceneTaskExecutor editor;

    /**
     * Set only by a(SceneReqBean) and cleared only by c(); onDestroy leaves it as it is.
     */
    private boolean visible;

    static {
        fixHelper.fixfunc(new int[]{21503, 21504, 21505, 21506, 21507, 21508, 21509, 21510, 21511});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SceneTaskExecutor access$3900(SceneHomeModel model) {
        return model.editor;
    }

    static void access$4200(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4400(SceneHomeModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    static void access$4500(SceneHomeModel model) {
        model.c();
    }

    static void access$4600(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4700(SceneHomeModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    static void access$4800(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$5600(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$6500(SceneHomeModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    public SceneHomeModel(Context context, SafeHandler handler) {
        super(context, handler);
        // Passes mHandler, so the SceneModel's WHAT_LIST answers reach the same handler as this
        // model's own messages.
        sceneModel = new SceneModel(context, mHandler);
    }

    private void c() {
        // The card has shown how the run ended: the next tap may run a scene again.
        visible = false;
        if (editor != null) {
            resultSuccess(WHAT_RUN_END, editor.state());
        }
    }

    public void a(HomeSceneAdapter.ViewHolder holder) {
        // The tapped card dips, then a bar slides across it while the scene runs.
        ObjectAnimator scale = ObjectAnimator.ofPropertyValuesHolder(holder.itemView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f));
        scale.setDuration(300);
        scale.addListener(new ItemScaleAnimatorListener(this, holder));
        scale.start();
    }

    public void a(SceneReqBean scene) {
        if (editor != null) {
            // The earlier executor gets c() before it is replaced, as onDestroy also does for the
            // last one.
            editor.c();
        }
        editor = new SceneTaskExecutor(scene);
        visible = true;
        editor.a();
    }

    public void a(SceneListModifyEventModel event) {
        // Any change to the scene list reloads it, whatever the event holds.
        b();
    }

    public boolean a() {
        // Busy from a run's start until its card has shown the outcome.
        return visible;
    }

    public void b() {
        sceneModel.a();
    }

    public void b(HomeSceneAdapter.ViewHolder holder) {
        View bar = holder.getView(R.id.scene_progress);
        // Before layout the card's width is 0, and the floor of 1 still gives a range from -1 to
        // 1; a card 720 pixels wide sends the bar from -720 to 720.
        int width = Math.max(holder.itemView.getWidth(), 1);
        ObjectAnimator slide = ObjectAnimator.ofFloat(bar, View.TRANSLATION_X, -width, width);
        // The state is checked only at the end of a pass, so the outcome can show up to 600 ms
        // after the run stops.
        slide.setDuration(600);
        slide.addListener(new ItemSlideAnimatorListener(this, holder));
        slide.start();
    }

    public void c(HomeSceneAdapter.ViewHolder holder) {
        // The outcome fades in on the card and stays.
        ObjectAnimator fade = ObjectAnimator.ofFloat(holder.getView(R.id.scene_state), View.ALPHA, 0f, 1f);
        fade.setDuration(400);
        fade.addListener(new ItemFadeAnimatorListener(this, holder));
        fade.start();
    }

    @Override
    public void onDestroy() {
        sceneModel.onDestroy();
        if (editor != null) {
            editor.c();
        }
    }
}
