/*
 * Drives the list for adding a place's condition. a() loads the rows with no existing condition,
 * and b() posts one condition per chosen row on the place (entity type 3) whose city the rows
 * carry.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.view.IConditionListView;

public class ConditionAddPresenter extends ConditionPresenter {
    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21854, 21855});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ConditionAddPresenter(Activity activity,
                                 IConditionListView view) {
        super(activity, view);
    }

    @Override
    public void a() {
        conditionModel.loadConditions(null);
    }

    @Override
    protected void b() {
        // place() is built before post() checks that a row is chosen, so it may carry no city.
        post(place());
    }
}
