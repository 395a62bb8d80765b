/*
 * Steps a user through a guide whose texts come from a string array resource. step stays -1 until
 * showGuide loads the texts and starts at 0. onNextStep advances and shows the next text; past the
 * last step, or on onSkip, step returns to -1 and the view finishes the guide.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.IEchoGuideView;
import com.tuyasmart.stencil.R;

public class EchoGuidePresenter extends BasePresenter {

    private Context context;
    private final IEchoGuideView view;
    private final EchoGuideModel model;
    private String[] steps;
    /** The step shown; -1 while the guide is not running. */
    private int step = -1;

    static {
        fixHelper.fixfunc(new int[]{15203, 15204, 15205, 15206, 15207, 15208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EchoGuidePresenter(Context context, IEchoGuideView view) {
        this.context = context;
        this.view = view;
        model = new EchoGuideModel(context, mHandler);
    }

    private void startGuide() {
        steps = context.getResources().getStringArray(R.array.echo_guide_steps);
        step = 0;
    }

    private void stopGuide() {
        // Resetting to -1 makes the next showGuide reload the texts and start again from the first
        // step.
        step = -1;
        view.finishGuide();
    }

    public void showGuide() {
        if (step < 0) {
            startGuide();
        }
        // For example, with 3 texts, the first call shows (0, 3, first text).
        view.showStep(step, steps.length, steps[step]);
    }

    public void onNextStep() {
        // This needs showGuide to have run first, since that loads steps. With 3 steps, step 1
        // moves to 2 and shows it; at step 2 the test 3 < 3 fails, so the guide stops.
        if (step + 1 < steps.length) {
            step++;
            showGuide();
        } else {
            stopGuide();
        }
    }

    public void onSkip() {
        stopGuide();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }
}
