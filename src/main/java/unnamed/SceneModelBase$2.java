/*
 * Receives the reply to adding a new scene, which save sends when the held scene has no id. On
 * success it makes the returned scene the model's scene and reports it. On failure it reports the
 * response's error code and message. Both outcomes use WHAT_SAVE.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.SceneReqBean;

class SceneModelBase$2 implements Business.ResultListener {
   final SceneModelBase model;

   static {
      fixHelper.fixfunc(new int[]{12177, 12178, 12179, 12180});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   SceneModelBase$2(SceneModelBase sceneModelBase) {
      model = sceneModelBase;
   }

   public void onSuccessResult(BusinessResponse response, SceneReqBean result, String errorString) {
      // The added scene, with the id the cloud gave it.
      model.setSceneRequest(result);
      SceneModelBase.access$4400(model, SceneModelBase.WHAT_SAVE, result);
   }

   public void onFailureResult(BusinessResponse response, SceneReqBean result, String tag) {
      // The held scene is not replaced on failure, so its id stays null and a retried save adds
      // again.
      SceneModelBase.access$4500(model, SceneModelBase.WHAT_SAVE, response.getErrorCode(), response.getErrorMsg());
   }

   @Override
   public void onSuccess(BusinessResponse response, Object result, String deviceId) {
      onSuccessResult(response, (SceneReqBean) result, deviceId);
   }

   @Override
   public void onFailure(BusinessResponse response, Object result, String errorString) {
      onFailureResult(response, (SceneReqBean) result, errorString);
   }
}
