package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ConditionActionRespBean;

import java.util.ArrayList;

/**
 * Listener bound to one condition model, holding no request; its typed callbacks carry the loaded
 * list of condition responses.
 */
class ConditionListModelImpl$1 implements Business.ResultListener {
   final ConditionListModelImpl model;

   static {
      fixHelper.fixfunc(new int[]{15555, 15556, 15557, 15558});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ConditionListModelImpl$1(ConditionListModelImpl conditionListModelImpl) {
      model = conditionListModelImpl;
   }

   @Override
   public native void onSuccess(BusinessResponse response, Object result, String deviceId);

   /**
    * Typed form of the callbacks with the result narrowed to a list of condition responses.
    */
   public native void onSuccessResult(BusinessResponse response, ArrayList<ConditionActionRespBean> result, String tag);

   public native void onFailureResult(BusinessResponse response, ArrayList<ConditionActionRespBean> result, String tag);

   @Override
   public native void onFailure(BusinessResponse response, Object result, String errorStr);
}
