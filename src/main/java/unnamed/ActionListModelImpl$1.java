/*
 * Receives the reply to a plain device action load and reports it through the model's handler. On
 * success the model's action list is emptied and refilled with one wrapper per returned bean, and
 * then that same list is posted. On failure a Result carrying the response's error code and
 * message is posted. Both outcomes share WHAT_ACTIONS, so the receiver must tell them apart by the
 * type of msg.obj.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ActRespBean;

import java.util.ArrayList;
import java.util.List;

class ActionListModelImpl$1 implements Business.ResultListener {
   /**
    * The model whose list and handler this listener updates; it is set once at construction.
    */
   final ActionListModelImpl model;

   static {
      fixHelper.fixfunc(new int[]{20310, 20311, 20312, 20313});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ActionListModelImpl$1(ActionListModelImpl actionListModel) {
      model = actionListModel;
   }

   @Override
   public void onSuccess(BusinessResponse response, Object result, String deviceId) {
      // Only the ArrayList type is checked by the cast at run time; the element type is not.
      onSuccessResult(response, (ArrayList<ActRespBean>) result, deviceId);
   }

   @Override
   public void onFailure(BusinessResponse response, Object result, String errorString) {
      onFailureResult(response, (ArrayList<ActRespBean>) result, errorString);
   }

   public void onSuccessResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag) {
      List list = ActionListModelImpl.access$4400(model);
      // Clearing first makes each reply replace the rows instead of appending to them, and a null
      // result leaves the list empty.
      list.clear();
      list.addAll(ActionListModelImpl.access$3900(result));
      // The posted object is the model's live list, the same instance getActionList returns, not a
      // copy.
      ActionListModelImpl.access$4500(model).obtainMessage(ActionListModelImpl.WHAT_ACTIONS, list).sendToTarget();
   }

   public void onFailureResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag) {
      ActionListModelImpl.access$4600(model).obtainMessage(ActionListModelImpl.WHAT_ACTIONS,
            new Result(response.getErrorCode(), response.getErrorMsg())).sendToTarget();
   }
}
