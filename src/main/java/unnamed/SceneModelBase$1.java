package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Listener bound to one scene model whose typed callbacks carry a Boolean result.
 */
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

   /**
    * Typed form of the callbacks with the result narrowed to Boolean.
    */
   public native void onSuccessResult(BusinessResponse response, Boolean result, String tag);

   public native void onFailureResult(BusinessResponse response, Boolean result, String tag);

   @Override
   public native void onSuccess(BusinessResponse response, Object success, String deviceId);

   @Override
   public native void onFailure(BusinessResponse response, Object result, String errorString);
}
