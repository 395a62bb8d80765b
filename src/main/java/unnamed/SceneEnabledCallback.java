/*
 * Handles the answer when SceneListModel asks the cloud to switch a scene on or off. Both outcomes
 * are posted under WHAT_ENABLED on the model's handler: the Boolean from the cloud on success, and
 * a Result with the error code and message on failure.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class SceneEnabledCallback implements Business.ResultListener {

    final SceneListModel outer;

    static {
        fixHelper.fixfunc(new int[]{17796, 17797, 17798, 17799});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneEnabledCallback(SceneListModel model) {
        outer = model;
    }

    public void a(BusinessResponse businessResponse, Boolean response, String s) {
        // The model's scene list is not touched here, so getItems() still shows the old flag until
        // load() runs again.
        SceneListModel.access$4500(outer).obtainMessage(SceneListModel.WHAT_ENABLED, response).sendToTarget();
    }

    public void b(BusinessResponse businessResponse, Boolean response, String s) {
        SceneListModel.access$4600(outer).obtainMessage(SceneListModel.WHAT_ENABLED,
                new Result(businessResponse.getErrorCode(), businessResponse.getErrorMsg())).sendToTarget();
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object response, String s) {
        b(businessResponse, (Boolean) response, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object response, String s) {
        a(businessResponse, (Boolean) response, s);
    }
}
