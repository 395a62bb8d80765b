/*
 * Receives the reply to a plain device condition load and passes the outcome to the model's
 * inherited result methods. On success it replaces the model's wrapper list with one unselected
 * wrapper per returned bean and reports that list. On failure it reports the response's error code
 * and message. Both outcomes use WHAT_CONDITIONS.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ConditionActionRespBean;

import java.util.ArrayList;

class ConditionListModelBase$1 implements Business.ResultListener {
   /**
    * The model whose protected wrapperList this listener reads and writes directly, since both are
    * in the same package.
    */
   final ConditionListModelBase model;

   static {
      fixHelper.fixfunc(new int[]{28029, 28030, 28031, 28032});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ConditionListModelBase$1(ConditionListModelBase conditionListModelBase) {
      model = conditionListModelBase;
   }

   @Override
   public void onSuccess(BusinessResponse response, Object result, String deviceId) {
      onSuccessResult(response, (ArrayList<ConditionActionRespBean>) result, deviceId);
   }

   public void onSuccessResult(BusinessResponse response, ArrayList<ConditionActionRespBean> result, String tag) {
      // Clearing and then adding keeps the same list instance and stops repeated loads from
      // doubling rows; a null result leaves the list empty.
      model.wrapperList.clear();
      model.wrapperList.addAll(ConditionListModelBase.buildWrappers(result));
      // The reported object is the model's live list, the one getWrapperList returns.
      ConditionListModelBase.access$3900(model, ConditionListModelBase.WHAT_CONDITIONS, model.wrapperList);
   }

   public void onFailureResult(BusinessResponse response, ArrayList<ConditionActionRespBean> result, String tag) {
      // A failure leaves rows from any earlier successful load untouched.
      ConditionListModelBase.access$4200(model, ConditionListModelBase.WHAT_CONDITIONS, response.getErrorCode(), response.getErrorMsg());
   }

   @Override
   public void onFailure(BusinessResponse response, Object result, String errorStr) {
      onFailureResult(response, (ArrayList<ConditionActionRespBean>) result, errorStr);
   }
}
