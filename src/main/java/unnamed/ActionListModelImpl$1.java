package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ActRespBean;

import java.util.ArrayList;

/**
 * Network result listener bound to one action model; it holds that model strongly for as long as
 * the listener itself is referenced.
 */
class ActionListModelImpl$1 implements Business.ResultListener {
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
   public native void onSuccess(BusinessResponse response, Object result, String deviceId);

   @Override
   public native void onFailure(BusinessResponse response, Object result, String errorString);

   /**
    * Typed form of the callbacks, with the result narrowed to an action list.
    */
   public native void onSuccessResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag);

   public native void onFailureResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag);
}
