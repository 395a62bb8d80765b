/*
 * Receives the reply to a device action load made for an existing scene task and reports it
 * through the model's handler. On success it refills the model's action list with wrappers whose
 * chosen values come from the task's executor properties, then posts that list. On failure it
 * posts a Result with the response's error code and message. Both outcomes use WHAT_ACTIONS.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ActRespBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;

class ActionListModelImpl$2 implements Business.ResultListener {
   final ActionListModelImpl model;
   /**
    * The task whose executor properties preselect values. It is read only when the reply succeeds,
    * so it and its executor property map must be non-null then whenever the reply carries a list.
    */
   final SceneTaskReqBean bean;

   static {
      fixHelper.fixfunc(new int[]{20477, 20478, 20479, 20480});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ActionListModelImpl$2(ActionListModelImpl actionListModel, SceneTaskReqBean sceneTaskReqBean) {
      model = actionListModel;
      bean = sceneTaskReqBean;
   }

   @Override
   public void onSuccess(BusinessResponse response, Object result, String deviceId) {
      onSuccessResult(response, (ArrayList<ActRespBean>) result, deviceId);
   }

   @Override
   public void onFailure(BusinessResponse response, Object result, String errorString) {
      onFailureResult(response, (ArrayList<ActRespBean>) result, errorString);
   }

   public void onSuccessResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag) {
      List list = ActionListModelImpl.access$4400(model);
      list.clear();
      // Rows are replaced rather than appended, as in the plain load; the difference is that each
      // wrapper may carry a chosen key taken from bean.
      list.addAll(ActionListModelImpl.access$4200(result, bean));
      // As with the plain load, the live list instance is posted, so later loads change what the
      // receiver holds.
      ActionListModelImpl.access$4700(model).obtainMessage(ActionListModelImpl.WHAT_ACTIONS, list).sendToTarget();
   }

   public void onFailureResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag) {
      // The failure message does not touch the list, so rows from an earlier successful load stay
      // in place.
      ActionListModelImpl.access$4800(model).obtainMessage(ActionListModelImpl.WHAT_ACTIONS,
            new Result(response.getErrorCode(), response.getErrorMsg())).sendToTarget();
   }
}
