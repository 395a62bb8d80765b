/*
 * Receives the reply to loading a scene by id, started by setSceneId. On success it replaces the
 * model's scene, rebuilds its rows from the result and then reports the result. On failure it
 * reports the response's error code and message. Both outcomes use WHAT_LOAD.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.SceneReqBean;

class SceneModelBase$3 implements Business.ResultListener {
   final SceneModelBase model;

   static {
      fixHelper.fixfunc(new int[]{12256, 12257, 12258, 12259});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   SceneModelBase$3(SceneModelBase sceneModelBase) {
      model = sceneModelBase;
   }

   public void onSuccessResult(BusinessResponse response, SceneReqBean result, String errorString) {
      // Replacing first means that whatever handles the WHAT_LOAD report finds the rebuilt
      // wrappers in place and isLoaded already true.
      model.setSceneRequest(result);
      SceneModelBase.access$4600(model, SceneModelBase.WHAT_LOAD, result);
   }

   public void onFailureResult(BusinessResponse response, SceneReqBean result, String tag) {
      // A failed load leaves the current scene, its rows and the loaded flag as they were.
      SceneModelBase.access$4700(model, SceneModelBase.WHAT_LOAD, response.getErrorCode(), response.getErrorMsg());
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
