/*
 * Handles the answer to SceneListModel's scene-list request. On success it replaces the model's
 * scenes in place and posts WHAT_LIST with rows freshly built by getItems(). On failure it posts a
 * Result with the error code and message under the same what.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.ArrayList;

class SceneListCallback implements Business.ResultListener {

    final SceneListModel outer;

    static {
        fixHelper.fixfunc(new int[]{17772, 17773, 17774, 17775});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneListCallback(SceneListModel model) {
        outer = model;
    }

    public void a(BusinessResponse businessResponse, ArrayList<SceneReqBean> response, String s) {
        // Refilling the same list keeps getScene and toggle working on the new answer; a failed
        // load keeps the previous scenes.
        ArrayList<SceneReqBean> scenes = SceneListModel.access$4200(outer);
        scenes.clear();
        scenes.addAll(response);
        // The rows are new SceneListItem objects each time, so edits to rows from an earlier
        // message do not reach the model.
        SceneListModel.access$3900(outer).obtainMessage(SceneListModel.WHAT_LIST, outer.getItems()).sendToTarget();
    }

    public void b(BusinessResponse businessResponse, ArrayList<SceneReqBean> response, String s) {
        SceneListModel.access$4400(outer).obtainMessage(SceneListModel.WHAT_LIST,
                new Result(businessResponse.getErrorCode(), businessResponse.getErrorMsg())).sendToTarget();
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object response, String s) {
        b(businessResponse, (ArrayList<SceneReqBean>) response, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object response, String s) {
        a(businessResponse, (ArrayList<SceneReqBean>) response, s);
    }
}
