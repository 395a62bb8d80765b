package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ActRespBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;

/**
 * Same as the first action listener, but also carries the task request given at construction, the
 * type buildActionWrappersWithData reads preset choices from.
 */
class ActionListModelImpl$2 implements Business.ResultListener {
   final ActionListModelImpl model;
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
   public native void onSuccess(BusinessResponse response, Object result, String deviceId);

   @Override
   public native void onFailure(BusinessResponse response, Object result, String errorString);

   /**
    * Typed form of the callbacks, with the result narrowed to an action list.
    */
   public native void onSuccessResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag);

   public native void onFailureResult(BusinessResponse response, ArrayList<ActRespBean> result, String tag);
}
