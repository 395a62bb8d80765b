package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.model.IConditionListModel;
import com.tuya.smart.scene.base.view.IConditionListView;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.ConditionReqBean;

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
    public void onDestroy() {
        // conditionModel is the base's listModel, which the base destroys.
        super.onDestroy();
    }

    @Override
    protected IConditionListModel c() {
        // Runs in the base constructor: conditionModel has no initializer, so it keeps this value.
        conditionModel = new ConditionListModelImpl(activity, mHandler);
        return conditionModel;
    }

    /** The place that the rows watch (entity type 3): the city chosen on them. */
    protected ConditionReqBean place() {
        ConditionReqBean place = new ConditionReqBean();
        place.setEntityType(3);
        for (ConditionBeanWrapper row : conditionModel.getWrapperList()) {
            place.setEntityId(row.getEntityId());
            place.setEntityName(row.getEntityName());
        }
        return place;
    }

    @Override
    protected ConditionState state() {
        // A place's values are keyed by their sub ids ("$temp"), not by dp ("$dp1").
        ConditionState state = super.state();
        String[] subIds = state.c() == 0 ? new String[0] : state.type().split(",");
        for (int i = 0; i < subIds.length; i++) {
            state.d().get(i).set(0, "$" + subIds[i]);
        }
        return state;
    }
}
