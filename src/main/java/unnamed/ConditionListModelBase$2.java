/*
 * Receives the reply to a device condition load made while editing an existing condition. On
 * success it rebuilds the model's wrapper list so that each row whose id matches one of the
 * condition's expressions carries that expression's operator and value, then reports the list. On
 * failure it reports the response's error code and message. Both outcomes go out under
 * WHAT_CONDITIONS.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ConditionActionRespBean;
import com.tuyasmart.stencil.bean.ConditionReqBean;

import java.util.ArrayList;

class ConditionListModelBase$2 implements Business.ResultListener {
   final ConditionListModelBase model;
   /**
    * The condition being edited. Its expression list is read only when the reply succeeds, and it
    * must then be non-null if the reply carries any beans.
    */
   final ConditionReqBean bean;

   static {
      fixHelper.fixfunc(new int[]{28371, 28372, 28373, 28374});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ConditionListModelBase$2(ConditionListModelBase conditionListModelBase, ConditionReqBean conditionReqBean) {
      model = conditionListModelBase;
      bean = conditionReqBean;
   }

   @Override
   public void onSuccess(BusinessResponse response, Object result, String deviceId) {
      onSuccessResult(response, (ArrayList<ConditionActionRespBean>) result, deviceId);
   }

   public void onSuccessResult(BusinessResponse response, ArrayList<ConditionActionRespBean> result, String tag) {
      model.wrapperList.clear();
      // Replaces the rows in place as the plain load does, but through the matching builder, which
      // may set an operator and chosen key on each wrapper.
      model.wrapperList.addAll(ConditionListModelBase.access$4400(result, bean));
      ConditionListModelBase.access$4500(model, ConditionListModelBase.WHAT_CONDITIONS, model.wrapperList);
   }

   public void onFailureResult(BusinessResponse response, ArrayList<ConditionActionRespBean> result, String tag) {
      // Rows from an earlier successful load stay as they were after a failure.
      ConditionListModelBase.access$4600(model, ConditionListModelBase.WHAT_CONDITIONS, response.getErrorCode(), response.getErrorMsg());
   }

   @Override
   public void onFailure(BusinessResponse response, Object result, String errorStr) {
      onFailureResult(response, (ArrayList<ConditionActionRespBean>) result, errorStr);
   }
}
