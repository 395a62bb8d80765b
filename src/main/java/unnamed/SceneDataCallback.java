/*
 * Handles the answer to SceneModel's scene-list request. On success it replaces the model's scenes
 * in place and posts WHAT_LIST with the cards that SceneModel.b builds from them. On failure it
 * posts the error code and message under the same what.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.ArrayList;

class SceneDataCallback implements Business.ResultListener {

    final SceneModel outer;

    static {
        fixHelper.fixfunc(new int[]{20402, 20403, 20404, 20405});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneDataCallback(SceneModel model) {
        outer = model;
    }

    public void a(BusinessResponse businessResponse, ArrayList<SceneReqBean> response, String s) {
        // The model's own list is cleared and refilled rather than swapped, so anyone holding the
        // result of SceneModel.c() sees the new scenes; a failure leaves the old ones.
        ArrayList<SceneReqBean> scenes = SceneModel.access$3900(outer);
        scenes.clear();
        scenes.addAll(response);
        SceneModel.access$4200(outer, SceneModel.WHAT_LIST, outer.b());
    }

    public void b(BusinessResponse businessResponse, ArrayList<SceneReqBean> response, String s) {
        SceneModel.access$4400(outer, SceneModel.WHAT_LIST, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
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
