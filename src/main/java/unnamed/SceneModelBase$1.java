/*
 * Receives the reply to modifying an existing scene, which save sends when the scene already has
 * an id. On success it writes the model's current condition and action rows into the held scene
 * request and reports that request. On failure it reports the response's error code and message.
 * Both outcomes use WHAT_SAVE.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.SceneReqBean;

class SceneModelBase$1 implements Business.ResultListener {
   final SceneModelBase model;

   static {
      fixHelper.fixfunc(new int[]{12331, 12332, 12333, 12334});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   SceneModelBase$1(SceneModelBase sceneModelBase) {
      model = sceneModelBase;
   }

   public void onSuccessResult(BusinessResponse response, Boolean result, String tag) {
      // The rows now are the scene as saved.
      SceneReqBean saved = model.getSceneRequest();
      // Rows are read when the reply arrives, not when save ran, so edits made in between are
      // included in what is reported.
      saved.setConditions(model.getConditionRequests());
      saved.setActions(model.getTaskRequests());
      // The reported object is the model's held request itself, not a copy.
      SceneModelBase.access$3900(model, SceneModelBase.WHAT_SAVE, saved);
   }

   public void onFailureResult(BusinessResponse response, Boolean result, String tag) {
      SceneModelBase.access$4200(model, SceneModelBase.WHAT_SAVE, response.getErrorCode(), response.getErrorMsg());
   }

   @Override
   public void onSuccess(BusinessResponse response, Object success, String deviceId) {
      // The Boolean payload is only cast and passed along; the success handling does not read it.
      onSuccessResult(response, (Boolean) success, deviceId);
   }

   @Override
   public void onFailure(BusinessResponse response, Object result, String errorString) {
      onFailureResult(response, (Boolean) result, errorString);
   }
}
