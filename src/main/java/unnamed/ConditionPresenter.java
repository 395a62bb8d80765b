package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.IConditionListModel;
import com.tuya.smart.scene.base.view.IConditionListView;

public abstract class ConditionPresenter extends ConditionListBasePresenter {
    private final IConditionListView conditionListView;
    protected final Activity hostActivity;
    protected ConditionListModelImpl conditionModel;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22151, 22152, 22153});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The base constructor already calls c() before hostActivity and conditionListView are
     * assigned below. An override of c() therefore sees both still null.
     */
    public ConditionPresenter(Activity activity,
                              IConditionListView view) {
        super(activity, view);
        hostActivity = activity;
        conditionListView = view;
    }

    @Override
    public native void onDestroy();

    @Override
    protected native IConditionListModel c();

    @Override
    protected native ConditionState d();
}
